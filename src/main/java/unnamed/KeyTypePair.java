/*
 * Immutable bundle of a key function, a type function and options; the interface exposes the two
 * functions, and options is read from its field.
 */
package unnamed;

public final class KeyTypePair implements Keyed {
    public final UnaryFunction key;
    public final UnaryFunction type;
    public final KeyOptions options;

    public KeyTypePair(UnaryFunction key, UnaryFunction type, KeyOptions options) {
        this.key = key;
        this.type = type;
        this.options = options;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }
}
