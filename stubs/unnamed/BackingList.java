// Stand-in for kotlin.collections.builders.MapBuilder as its iterators walk it (slots 0 until size are live).
package unnamed;

public class BackingList extends BackingMap {
    public int size;

    public BackingList(Object[] keys, int size) {
        super(keys);
        this.size = size;
    }
}
