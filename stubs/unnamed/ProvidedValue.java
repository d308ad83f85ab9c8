// Stand-in for Compose runtime's ProvidedValue: a composition local paired with the value given to it.
package unnamed;

public final class ProvidedValue {
    public final CompositionLocalKey key;
    public final Object value;

    public ProvidedValue(CompositionLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
