package unnamed;

/**
 * Two distinct marker instances, START and END, that act as slot keys and are compared by
 * identity.
 */
public final class ScrollSlotKey implements SlotKey {
    public static final ScrollSlotKey START = new ScrollSlotKey();
    public static final ScrollSlotKey END = new ScrollSlotKey();
}
