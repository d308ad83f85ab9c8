// Stand-in for compose-runtime's MutableVector of nodes used as a stack by the chain walkers.
package unnamed;

import java.util.ArrayList;

public final class NodeStack {
    public final ArrayList<ChainNode> items;

    public NodeStack(ChainNode[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public void add(ChainNode node) {
        items.add(node);
    }
}
