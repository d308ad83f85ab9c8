// Stand-in for material3's chip: a row node holding its icon and content; restarts through DeferredRenderer.
package unnamed;

/**
 * State, colors and enabled go unused, whereas material3's chip wraps the row in a clickable,
 * colored surface.
 */
public final class ChipImpl {
    public static void Chip(ButtonState state, ComposableLambda icon, ButtonColors colors, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1700130031);
        Layouts.startLayout(composer, modifier, RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        icon.invoke(composer, 0);
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredRenderer(state, icon, colors, modifier, enabled, content, changed);
        }
    }
}
