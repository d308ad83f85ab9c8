/*
 * Value type pairing an int kind with an animated flag, with two shared constants: STATIC is (2,
 * false) and ANIMATED is (1, true).
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED;

    public final int kind;
    public final boolean animated;

    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }

    public TextMotion(final int kind, final boolean animated) {
        super();
        this.kind = kind;
        this.animated = animated;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality is by value, so a separately built TextMotion(2, false) equals STATIC.
        return this == other || (other instanceof TextMotion && this.kind == ((TextMotion)other).kind && this.animated == ((TextMotion)other).animated);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.kind) * 31 + Boolean.hashCode(this.animated);
    }

    @Override
    public String toString() {
        // Only the two constants' value pairs get names; for example, TextMotion(1, false) prints
        // "Invalid".
        if (this.equals(TextMotion.STATIC)) {
            return "TextMotion.Static";
        }
        if (this.equals(TextMotion.ANIMATED)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
