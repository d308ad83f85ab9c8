// Stand-in for compose-runtime's MutableVector of layout nodes.
package unnamed;

public final class LayoutNodeList {
    public final Object[] content;
    public final int size;

    public LayoutNodeList(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
