// Stand-in for Compose ui's Modifier.drawWithContent.
package unnamed;

public final class Graphics {
    public static Modifier drawWith(Modifier modifier, UnaryFunction onDraw) {
        return modifier.then(new ValueModifier("draw", onDraw));
    }
}
