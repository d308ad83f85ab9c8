/*
 * A Map.Entry view of one slot in a BackingMap that reads the key and value directly from the
 * map's parallel keys and values arrays at a fixed index. The map's modCount is captured when the
 * entry is made, and every accessor checks it first, so the entry throws once the map's modCount
 * changes. setValue writes through to the map and allocates the values array lazily if it is
 * missing.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BackingMapEntry implements Map.Entry, KMappedMarker {

    public final BackingMap map;

    public final int index;

    /**
     * Snapshot of map.modCount taken at construction; equals, hashCode and toString go through
     * getKey and getValue, so they also throw after a change.
     */
    public final int expectedModCount;

    public BackingMapEntry(BackingMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Equal to any Map.Entry whose key and value match, not only to another
            // BackingMapEntry.
            if (ObjectUtil.equal(entry.getKey(), getKey()) && ObjectUtil.equal(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Follows the Map.Entry hash contract: the key hash XOR the value hash, with 0 standing
        // for null.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BackingMap backingMap = this.map;
        // The map's own mutability check runs before the values array is touched or allocated.
        backingMap.checkMutable();
        Object[] values = backingMap.values;
        // The values array may not exist yet; it is created on first write with the same length as
        // keys, so this index stays in range.
        if (values == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                Errors.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.values = values;
        }
        // Returns the value that was stored in this slot before the write, as Map.Entry requires.
        Object previous = values[this.index];
        values[this.index] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
