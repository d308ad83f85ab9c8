/*
 * PathSegment subclass; DEFAULT is a shared instance constructed with 3.
 */
package unnamed;

public final class IntSizeHolder extends PathSegment {
    public static final IntSizeHolder DEFAULT = new IntSizeHolder(3);

    public IntSizeHolder(int captureModifier) {
        super(captureModifier);
    }

}
