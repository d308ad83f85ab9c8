// Stand-in for compose-runtime's MutableVector: items in an array with its used size.
package unnamed;

public final class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
