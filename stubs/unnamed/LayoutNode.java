// Stand-in for compose-ui's LayoutNode: a node of the UI tree with its modifier and children.
package unnamed;

import java.util.ArrayList;

public class LayoutNode implements ComposeUiNode {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;

    // The modifier's elements, outermost first.
    public ArrayList<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        modifier.collectElements(out);
        return out;
    }
}
