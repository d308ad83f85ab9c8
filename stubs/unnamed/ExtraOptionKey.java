// Stand-in for Coil's transition factory Extras key (the wrapper's value is the key's default; keys compare by identity).
package unnamed;

public final class ExtraOptionKey {
    public static final TaggedWrapper key = new TaggedWrapper(null, (byte) 0);
}
