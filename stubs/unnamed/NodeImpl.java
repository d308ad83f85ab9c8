// Stand-in for compose-foundation's ScrollableNode: the node that holds a scrollable element's settings.
package unnamed;

public final class NodeImpl extends LayoutNodeBase {
    public Source source;
    public Edge edge;
    public boolean clipToBounds;
    public NodeBrush brush;
    public Shape shape;
    public Alignment alignment;
    public boolean enabled;
    public InspectorInfo inspector;

    public void updateNode(InspectorInfo inspector, Alignment alignment, NodeBrush brush, Shape shape, Edge edge, Source source, boolean enabled, boolean clipToBounds) {
        this.inspector = inspector;
        this.alignment = alignment;
        this.brush = brush;
        this.shape = shape;
        this.edge = edge;
        this.source = source;
        this.enabled = enabled;
        this.clipToBounds = clipToBounds;
    }
}
