// Stand-in for compose-foundation's Box without content, Spacer and Canvas: a layout node of the modifier.
package unnamed;

public final class BoxUtil {
    public static void box(Modifier modifier, Composer composer, int changed) {
        Layouts.startLayout(composer, modifier, "box");
        composer.end(true);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.startLayout(composer, modifier, "spacer");
        composer.end(true);
    }

    // The stand-in never draws; the node holds the draw block.
    public static void canvas(Modifier modifier, DrawBlock onDraw, Composer composer, int changed) {
        Layouts.startLayout(composer, modifier.then(new ValueModifier("drawBehind", onDraw)), "canvas");
        composer.end(true);
    }
}
