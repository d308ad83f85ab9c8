// Stand-in for compose-animation's TransitionData: the offset and bounds parts of an enter or exit.
package unnamed;

public final class EffectState {
    public OffsetEntry offsetEntry;
    public BoundsEntry boundsEntry;
}
