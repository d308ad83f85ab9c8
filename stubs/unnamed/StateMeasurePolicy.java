// Stand-in for compose-ui's subcompose measure policy built from the measure block.
package unnamed;

public final class StateMeasurePolicy {
    public final SubcompositionState state;
    public final TwoArgFunction block;
    public final String errorText;

    public StateMeasurePolicy(SubcompositionState state, TwoArgFunction block, String errorText) {
        this.state = state;
        this.block = block;
        this.errorText = errorText;
    }
}
