// Stand-in for compose-ui's LayoutNode as the modifier-chain walkers see it: its node chain and parent.
package unnamed;

public class LayoutTreeNode extends LayoutNode {
    public final NodeChain nodes = new NodeChain();

    public LayoutTreeNode getParentLayoutNode() {
        return parent instanceof LayoutTreeNode ? (LayoutTreeNode) parent : null;
    }
}
