// Stand-in for compose-ui's MeasurePassDelegate: a layout node's measure/place state in one pass.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutOwner {
    public final NodeState state;
    public long measureConstraints;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    public boolean placed;
    public UsageState measuredByParent = UsageState.NotUsed;
    public final Object alignmentLines = new Object();
    public Function1 layerBlock;
    public long position;
    public float zIndex;

    public LayoutOwner(NodeState state) {
        this.state = state;
    }

    public DrawNode innerCoordinator() {
        return state.layoutNode.nodes.innerCoordinator;
    }

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }

    // This node and every node below it are no longer placed.
    public void markSubtreeAsNotPlaced() {
        placed = false;
        for (LayoutNode child : state.layoutNode.children) {
            child.layoutDelegate.measurePassDelegate.markSubtreeAsNotPlaced();
        }
    }
}
