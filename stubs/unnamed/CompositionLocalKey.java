// Stand-in for Compose runtime's CompositionLocal: a key with a default value.
package unnamed;

public final class CompositionLocalKey {
    public final Object defaultValue;

    /**
     * This holds the default value itself, unlike Compose, whose default comes from a factory.
     */
    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
