// Stand-in for compose-ui's SubcomposeSlotReusePolicy.
package unnamed;

public interface SlotReusePolicy {
}
