// Stand-in for compose-ui's LayoutNode: a node of the UI tree with its modifier and children.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

public class LayoutNode extends LayoutNodeBase implements ComposeUiNode {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    public final NodeState layoutDelegate = new NodeState(this);
    public final NodeChain nodes = new NodeChain();
    public SubcompositionState subcompositionState;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DensityScope density = () -> 1.0f;

    // Marks the node for remeasure (nothing is measured in this stand-in).
    public static void invalidateNode(LayoutNode node, boolean forceRequest, int defaults) {
    }

    public Object measurePolicy() {
        return measurePolicy;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public LayoutNodeList childrenVector() {
        return new LayoutNodeList(children.toArray(), children.size());
    }

    public LayoutNodeSet children() {
        return new LayoutNodeSet(childrenVector());
    }

    public int getPlaceOrder() {
        return layoutDelegate.measurePassDelegate.placeOrder;
    }

    public void invalidateZSortedChildren() {
    }

    public void invalidateLayer() {
    }

    // The modifier's nodes join or leave the tree.
    public void attach(Modifier modifier) {
        isAttached = true;
    }

    public void detach(Modifier modifier) {
        isAttached = false;
    }

    // The modifier's elements, outermost first.
    public ArrayList<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        modifier.collectElements(out);
        return out;
    }
    public final RulerTracker rulerTracker = new RulerTracker();
}
