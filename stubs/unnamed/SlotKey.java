// Stand-in for the key type of a scroll slot.
package unnamed;

public interface SlotKey {
}
