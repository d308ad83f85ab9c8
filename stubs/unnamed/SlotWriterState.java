// Stand-in for compose-runtime's SlotWriter, without a gap: groups[i] is the index of group i's first slot, slots holds every group's slots in order.
package unnamed;

public final class SlotWriterState {
    public int[] groups;
    public Object[] slots;
    public int insertCount;
    public int currentSlot;
    public int currentSlotEnd;

    public SlotWriterState(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    // The first slot of the group at this address; past the last group, the end of the slots.
    public int dataIndex(int[] groups, int address) {
        return address < groups.length ? groups[address] : slots.length;
    }

    // Opens count empty slots at currentSlot; the groups after the given one start that much later.
    public void insertSlots(int count, int group) {
        // Copies the whole array each call; Compose's SlotWriter moves a gap instead.
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slots.length - currentSlot);
        slots = grown;
        for (int i = group + 1; i < groups.length; i++) {
            groups[i] += count;
        }
        currentSlotEnd += count;
    }
}
