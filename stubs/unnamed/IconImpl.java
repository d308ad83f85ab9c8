// Stand-in for material3's Icon(ImageVector): a layout node of the icon; the text host reads its content description (none for a decorative icon).
package unnamed;

public final class IconImpl {
    public static void render(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        Modifier icon = modifier.then(new ValueModifier("icon", vector, new Color(tint)));
        Layouts.startLayout(composer, contentDescription == null ? icon : icon.then(new TextElement(contentDescription, tint)), "icon");
        composer.end(true);
    }
}
