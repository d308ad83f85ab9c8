package unnamed;

import kotlin.Unit;

/** The app's text parts: a tappable link. */
public final class Texts {
    public static void link(String text, Task onClick, Composer composer, int changed) {
        composer.startRestartGroup(-402180633);
        // 4 or 2 marks text as changed or same, 32 or 16 does the same for onClick.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Mask 19 takes the force bit and both arguments' low bits; 18 means both unchanged, so it
        // skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Layouts.startLayout(composer, PaddingModifiers.padding(Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, onClick, composer, 5), 4.0F, 8.0F), "link");
            TextViews.text(text, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                // Replays the same call with the force bit set when recomposed alone.
                link(text, onClick, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
