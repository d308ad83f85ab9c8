// Stand-in for a compose-ui measurable list item: the layout delegate it belongs to.
package unnamed;

public final class ItemHolder {
    public NodeState owner;
}
