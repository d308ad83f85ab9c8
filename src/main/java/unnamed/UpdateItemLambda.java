package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 is the About page's content: the update row, then the feature list (each feature its
 * icon, title and text). Kind 1 restarts UpdateItem with the same arguments.
 */
public final class UpdateItemLambda implements BiFunction {
    public final UpdateCheckState updateInfo;
    public final Task onCheckUpdate;
    public final int changed;
    public final byte kind;

    public UpdateItemLambda(UpdateCheckState updateInfo, Task onCheckUpdate) {
        this.updateInfo = updateInfo;
        this.onCheckUpdate = onCheckUpdate;
        this.changed = 0;
        this.kind = 0;
    }

    public UpdateItemLambda(UpdateCheckState updateInfo, Task onCheckUpdate, int changed) {
        this.updateInfo = updateInfo;
        this.onCheckUpdate = onCheckUpdate;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (kind == 1) {
            AboutComponents.UpdateItem(updateInfo, onCheckUpdate, composer, Updater.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedObject;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AboutComponents.UpdateItem(updateInfo, onCheckUpdate, composer, 0);
            List features = AboutComponents.features;
            for (Object feature : features) {
                FeatureItem item = (FeatureItem) feature;
                BoxUtil.spacer(composer, UiCommon.height(EmptyModifier.INSTANCE, 12.0F));
                Layouts.startLayout(composer, UiCommon.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
                Icons.icon(item.icon, null, 24.0F, Colors.primary, true, null, composer, 0, 34);
                BoxUtil.spacer(composer, UiCommon.width(EmptyModifier.INSTANCE, 12.0F));
                Layouts.startLayout(composer, new WeightModifier(1.0F, true), ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0));
                TextViews.text(SqlUtil.stringResource(item.titleRes, composer), null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.SUBTITLE, composer, 0, 0, 131066);
                TextViews.text(SqlUtil.stringResource(item.bodyRes, composer), null, Colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
