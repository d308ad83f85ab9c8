// Stand-in for compose-ui's list view of a layout node's children.
package unnamed;

public final class LayoutNodeSet {
    public final Object vector;

    public LayoutNodeSet(LayoutNodeList vector) {
        this.vector = vector;
    }

    public Object get(int index) {
        return ((LayoutNodeList) vector).content[index];
    }
}
