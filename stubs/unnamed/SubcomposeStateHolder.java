// Stand-in for compose-ui's SubcomposeLayoutState: the reuse policy and the node's subcomposition state.
package unnamed;

public final class SubcomposeStateHolder {
    public SlotReusePolicy reusePolicy;
    public SubcompositionState nodeState;

    public SubcomposeStateHolder(SlotReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    public SubcompositionState getNodeState() {
        if (nodeState == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return nodeState;
    }
}
