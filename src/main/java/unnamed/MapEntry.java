/*
 * Immutable key-value pair that acts as a read-only Map.Entry. Its fields are final and setValue
 * always throws. Equality and hashing follow the Map.Entry rules, so it equals any other entry
 * with the same key and value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapEntry implements Map.Entry, KMappedMarker {
    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Map.Entry with an equal key and value is equal, as the Map.Entry contract says.
        if (!(o instanceof Map.Entry)) return false;

        Map.Entry other = (Map.Entry) o;
        if (!ObjectUtil.areEqual(key, other.getKey())) return false;
        if (!ObjectUtil.areEqual(value, other.getValue())) return false;
        return true;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash XOR the value's hash, with null counting as 0, as Map.Entry
        // requires. For example, hashes 6 and 3 give 5, the same result any conforming entry
        // gives.
        int result = key == null ? 0 : key.hashCode();
        result = result ^ (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ')';
    }

    public final Object key;
    public final Object value;
}
