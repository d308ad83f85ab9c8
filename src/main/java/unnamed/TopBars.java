package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;

/** The app's top bar: a back button and the page title. */
public final class TopBars {
    public static void topBar(String title, Task onBack, Modifier modifier, long containerColor, Object actions, Composer composer, int changed) {
        composer.startRestartGroup(-1391526702);
        // Only title and onBack are compared for skipping: 4/2 and 32/16 mark each as changed or
        // same.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // 19 masks the force bit and both compared arguments; 18 is both unchanged, so it skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // A null modifier falls back to the empty one.
            Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            Layouts.startLayout(composer, PaddingModifiers.padding(UiCommon.fillMaxWidth(base, 1.0F), 8.0F, 8.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
            // A 40 dp tap target around the 24 dp icon.
            Modifier backButton = UiCommon.size(Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, onBack, composer, 5), 40.0F);
            Layouts.startLayout(composer, backButton, RowColumnImpl.measurePolicy(ComposeNodes.center, false));
            Icons.icon(IconType.ChevronLeft, null, 24.0F, Colors.textPrimary, false, SqlUtil.stringResource(R.string.ui_back, composer), composer, 0, 18);
            composer.end(true);
            BoxUtil.spacer(composer, UiCommon.width(EmptyModifier.INSTANCE, 8.0F));
            TextViews.text(title, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.TITLE, composer, 0, 0, 131066);
            // Closes the row; the box was closed after the icon.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                // Replays the call with the same arguments and the force bit set.
                topBar(title, onBack, modifier, containerColor, actions, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
