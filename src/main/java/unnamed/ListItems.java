package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app's card parts: a card of a tag, a label, its content and a row of actions; the action button. */
public final class ListItems {
    // A card: the tag over the label, then the content, then the actions in a row.
    public static void render(String tag, String label, Function3 content, ComposableLambda actions, Composer composer, int changed) {
        composer.startRestartGroup(-1750203521);
        Layouts.startLayout(composer, UiCommon.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0));
        TextViews.text(tag, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
        TextViews.text(label, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131066);
        content.invoke(ColumnScope.INSTANCE, composer, 0);
        BoxUtil.spacer(composer, UiCommon.height(EmptyModifier.INSTANCE, 16.0F));
        Layouts.startLayout(composer, EmptyModifier.INSTANCE, RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        actions.invoke(RowScope.INSTANCE, composer, 0);
        // The first end closes the actions row and the second closes the card's column. The order
        // must mirror the two startLayout calls.
        composer.end(true);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when nothing here can be invalidated. Then no restart block is set.
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                // This re-runs with the same arguments. Bit 1 set in changed forces this call to
                // recompose.
                render(tag, label, content, actions, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // The action button: its label, tappable while enabled and not loading.
    public static void item(String label, Task onClick, Object icon, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1218453320);
        // Bit 8 of defaults means the modifier was left out. That, or a null modifier, falls back
        // to the empty modifier.
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Taps are ignored while loading, so a running action can't be started twice.
        Modifier button = Backgrounds.background(Clickables.clickable(base, null, enabled && !loading, null, onClick, composer, 5), Colors.primary, Sizes.of(12.0F));
        Layouts.startLayout(composer, PaddingModifiers.padding(button, 20.0F, 12.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        // Bit 4 of defaults means the icon was left out. An icon that is not an IconType draws
        // nothing.
        if ((defaults & 4) == 0 && icon instanceof IconType) {
            Icons.icon((IconType) icon, null, 18.0F, Colors.container, false, null, composer, 0, 50);
        }
        TextViews.text(label, null, Colors.container, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.SUBTITLE, composer, 0, 0, 131066);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                // Defaults is passed through unchanged, so parameters that were left out stay left
                // out on restart.
                item(label, onClick, icon, modifier, enabled, loading, (Composer) c, Updater.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
