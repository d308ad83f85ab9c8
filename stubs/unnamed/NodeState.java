// Stand-in for compose-ui's LayoutNodeLayoutDelegate: a layout node's measure and lookahead pass delegates.
package unnamed;

public final class NodeState {
    public final LayoutNode layoutNode;
    public int nextChildPlaceOrder;
    public final LayoutOwner measurePassDelegate;
    /**
     * Never null here; compose-ui creates it only when lookahead is needed.
     */
    public final LayoutOwner lookaheadPassDelegate;
    public boolean lookaheadActive;

    public NodeState(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePassDelegate = new LayoutOwner(this);
        this.lookaheadPassDelegate = new LayoutOwner(this);
    }

    public DrawNode outerCoordinator() {
        return layoutNode.nodes.outerCoordinator;
    }
}
