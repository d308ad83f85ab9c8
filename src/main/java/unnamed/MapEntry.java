package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Immutable key/value pair; setValue always throws.
 */
public final class MapEntry implements Map.Entry, KMappedMarker {
    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only MapEntry instances can be equal, not other Map.Entry types.
        if (!(o instanceof MapEntry)) return false;

        MapEntry other = (MapEntry) o;
        if (!ObjectUtil.areEqual(key, other.key)) return false;
        if (!ObjectUtil.areEqual(value, other.value)) return false;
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
        // Null key or value counts as 0; for key hash 1 and value hash 2 the result is 31*1+2 =
        // 33.
        int result = key == null ? 0 : key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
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
