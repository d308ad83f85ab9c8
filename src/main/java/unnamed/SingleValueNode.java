/*
 * Layout node holding a mutable delegate, keyed by the shared NodeKeys.KEY.
 */
package unnamed;

public final class SingleValueNode extends LayoutNodeBase implements KeyedNode {
    public NodeDelegate delegate;

    @Override
    public final Object getNodeName() {
        return NodeKeys.KEY;
    }
}
