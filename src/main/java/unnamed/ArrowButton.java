/*
 * Draws a full-width clickable row with the primary background and 12-unit rounded corners. The
 * row holds an 18-unit icon and a single-line subtitle label, both in the container color, and
 * onClick runs on tap.
 */
package unnamed;

/** The app's buttons: a filled action button with an icon and a label. */
public final class ArrowButton {
    public static void actionButton(String label, Task onClick, Modifier modifier, IconType icon, boolean enabled, boolean secondary, Composer composer, int changed, int defaults) {
        composer.startGroup(-1178920343);
        // The clickable modifier is applied first, then full width, then the rounded primary
        // background.
        Layouts.startLayout(composer, Backgrounds.background(UiCommon.fillMaxWidth(Clickables.clickable(modifier, null, true, null, onClick, composer, 5), 1.0F), Colors.primary, Shapes.rounded(12.0F)),
                RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 0));
        Icons.icon(icon, null, 18.0F, Colors.container, false, null, composer, 384, 18);
        TextViews.text(label, null, Colors.container, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.SUBTITLE, composer, 0, 0, 131066);
        // Closes the row opened by startLayout before endGroup closes the group from startGroup,
        // keeping the nesting balanced.
        composer.end(true);
        composer.endGroup(false);
    }
}
