// Stand-in for material3's AlertDialog and TextButton: the dialog is composed in place as a
// column of title, text and a row of the dismiss and confirm buttons.
package unnamed;

import kotlin.Unit;

public final class DialogButtons {
    /**
     * Takes the shape, the four colours and the properties but ignores them; material3 applies
     * them to the dialog's surface, text and window.
     */
    public static void alertDialog(Task onDismissRequest, ComposableLambda confirmButton, Modifier modifier, ComposableLambda dismissButton, ComposableLambda title, ComposableLambda text, LayoutGroup shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, Composer composer, int changed) {
        composer.startRestartGroup(-1147370383);
        int dirty = changed | (composer.changedInstance(onDismissRequest) ? 4 : 2) | (composer.changedInstance(confirmButton) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)
                | (composer.changedInstance(dismissButton) ? 2048 : 1024) | (composer.changedInstance(title) ? 16384 : 8192) | (composer.changedInstance(text) ? 131072 : 65536);
        int same = Layouts.sameBits(6);
        if (composer.shouldExecute(dirty & 1, (dirty & (same | 1)) != same)) {
            Layouts.startLayout(composer, modifier, "dialog");
            if (title != null) {
                title.invoke(composer, 0);
            }
            if (text != null) {
                text.invoke(composer, 0);
            }
            Layouts.startLayout(composer, EmptyModifier.INSTANCE, "buttons");
            if (dismissButton != null) {
                dismissButton.invoke(composer, 0);
            }
            confirmButton.invoke(composer, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Material3's TextButton takes a content slot and button colours; here a plain label is drawn
     * as text in the given colour inside a clickable layout.
     */
    public static void textButton(Task onClick, String label, long color, Composer composer, int changed) {
        composer.startRestartGroup(288797557);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        int same = Layouts.sameBits(3);
        if (composer.shouldExecute(dirty & 1, (dirty & (same | 1)) != same)) {
            Layouts.startLayout(composer, Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, onClick, composer, 5), "button");
            TextViews.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                textButton(onClick, label, color, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
