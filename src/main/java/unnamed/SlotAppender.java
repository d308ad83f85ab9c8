/*
 * Appends one value slot at the end of an anchored group in the slot table, with the anchor and
 * the value taken from the operation arguments. It also moves a remembered holder from the
 * abandoning set to the remembering set of the tracker. Afterwards, the writer's current slot
 * range is put back where it was, moved by one if the insertion happened at or before it.
 */
package unnamed;

public final class SlotAppender extends SlotOperation {
    public static final SlotAppender INSTANCE = new SlotAppender(0, 2, 1);

    public SlotAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.SlotOperation
    public final void execute(OperationArguments arguments, NodeApplier applier, SlotWriterState writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        GroupAnchor anchor = (GroupAnchor) arguments.getObject(0);
        Object value = arguments.getObject(1);
        if (value instanceof RememberedHolder) {
            RememberedHolder holder = (RememberedHolder) value;
            // Moving the holder between sets records that the value is now kept by the slot table.
            rememberTracker.abandoning.remove(holder);
            rememberTracker.remembering.add(holder);
        }
        if (writer.insertCount != 0) {
            RuntimeErrors.fail("Can only append a slot if not current inserting");
        }
        // Insert one slot after the anchor's group, then restore the write position shifted past it.
        int i = writer.currentSlot;
        int i2 = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        // insertAt is the data index where the group after the anchor's group begins, which is
        // just past the anchor group's own slots.
        int insertAt = writer.dataIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
        // The write range is moved to insertAt so that insertSlots opens the gap there.
        writer.currentSlot = insertAt;
        writer.currentSlotEnd = insertAt;
        writer.insertSlots(1, anchorIndex);
        // A saved position at or after insertAt moves up by one. For example, currentSlot 10 with
        // end 12 and insertAt 8 becomes 11 and 13.
        if (i >= insertAt) {
            i++;
            i2++;
        }
        // The value fills the single slot just opened.
        writer.slots[insertAt] = value;
        writer.currentSlot = i;
        writer.currentSlotEnd = i2;
    }
}
