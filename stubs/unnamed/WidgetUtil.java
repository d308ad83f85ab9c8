// Stand-in for compose-foundation's Image(ImageVector): no drawing; the text host shows the image's name.
package unnamed;

public final class WidgetUtil {
    public static void image(ImageVector vector, Modifier modifier, Composer composer) {
        Layouts.startLayout(composer, modifier.then(new TextElement(vector.name, 0L)), "image");
        composer.end(true);
    }
}
