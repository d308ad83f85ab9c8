// Stand-in for Compose runtime's PersistentCompositionLocalMap: an immutable map of provided locals.
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<CompositionLocalKey, Object> values;

    private CompositionLocalMap(HashMap<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }

    public CompositionLocalMap plus(ProvidedValue[] provided) {
        HashMap<CompositionLocalKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.key, value.value);
        }
        return new CompositionLocalMap(copy);
    }
}
