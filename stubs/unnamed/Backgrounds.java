// Stand-in for compose-foundation's background and border and compose-ui's clip and shadow modifiers.
package unnamed;

public final class Backgrounds {
    // A brush background; bit 2 of defaults leaves the shape at the rectangle.
    public static Modifier background(Modifier modifier, Object brush, Object shape, int defaults) {
        return modifier.then(new ValueModifier("background", brush, shape));
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new ValueModifier("background", new Color(color), shape));
    }

    public static Modifier clipRounded(Modifier modifier, float radius) {
        return modifier.then(new ValueModifier("clip", new LayoutGroup(radius)));
    }

    public static Modifier border(float width, long color, Modifier modifier, Object shape) {
        return modifier.then(new ValueModifier("border", width, new Color(color), shape));
    }

    public static Modifier shadow(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return modifier.then(new ValueModifier("shadow", elevation, shape, new Color(ambientColor), new Color(spotColor)));
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new ValueModifier("clip", shape));
    }
}
