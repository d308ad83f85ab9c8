// Stand-in for compose-foundation's size modifiers.
package unnamed;

public final class UiCommon {
    public static final FillModifier fullSize = new FillModifier(1.0f);

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new ValueModifier("size", size, size));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new ValueModifier("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new ValueModifier("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ValueModifier("fillMaxWidth", fraction));
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float maxWidth) {
        return modifier.then(new ValueModifier("sizeIn", minWidth, maxWidth));
    }
}
