// Stand-in for kotlin.collections.builders.MapBuilder's storage as its entries read it.
package unnamed;

public class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean readOnly;

    public BackingMap(Object[] keys) {
        this.keys = keys;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
