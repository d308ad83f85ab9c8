// Stand-in for compose-foundation's padding, windowInsetsPadding, offset and align modifiers.
package unnamed;

public final class PaddingModifiers {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ValueModifier("padding", horizontal, vertical, horizontal, vertical));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    // The defaulted form: bit 1 of defaults leaves the vertical padding at 0.
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(new ValueModifier("windowInsetsPadding", insets));
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new ValueModifier("offset", x, y));
    }

    public static Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new ValueModifier("align", alignment));
    }

    /**
     * The defaults mask is ignored, so every side keeps the value passed, unlike the Kotlin
     * default form of padding, which sets each defaulted side to 0.dp.
     */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new ValueModifier("padding", start, top, end, bottom));
    }
}
