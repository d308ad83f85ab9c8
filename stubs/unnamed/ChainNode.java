// Stand-in for compose-ui's Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ChainNode {
    public ChainNode node = this;
    public ChainNode parent;
    public ChainNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public LayoutTreeNode layoutNode;
    public CoroutineScope coroutineScope;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
