// Stand-in for compose-animation's TransitionData slot holding a slide offset.
package unnamed;

public final class OffsetEntry {
    public long value;
}
