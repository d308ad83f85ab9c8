// Stand-in for one of Coil's Extras keys (the wrapper's value is the key's default; keys compare by identity).
package unnamed;

public final class DefaultOptionKey {
    public static final TaggedWrapper key = new TaggedWrapper(null, (byte) 0);
}
