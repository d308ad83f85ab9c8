/*
 * Draws an info page body for kind 12. It shows the icon in Colors.primary, then each title and
 * body pair that AboutComponents.loadFeatureItems builds from the FeatureGroup. Titles use
 * textPrimary in SUBTITLE style and bodies use textSecondary in BODY style. Other kinds throw
 * IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

/** Content of the info pages; kind 12 shows the page's icon and its entries, each a title over its text. */
public final class FeatureBodyLambda implements BiFunction {
    public final FeatureGroup group;
    public final IconType icon;
    public final byte kind;

    public FeatureBodyLambda(FeatureGroup group, IconType icon, byte kind) {
        this.group = group;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (kind) {
            case 12:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Icons.icon(icon, null, 40.0F, Colors.primary, true, null, composer, 0, 34);
                    // The pairs are loaded inside the composition. Each pair holds a title String
                    // first and its body String second, which the casts below rely on.
                    ArrayList items = AboutComponents.loadFeatureItems(group, composer);
                    for (Object item : items) {
                        Pair entry = (Pair) item;
                        // A 12.0F spacer comes before every entry, the first included. A page with
                        // three entries draws three spacers and six texts after the icon.
                        BoxUtil.spacer(composer, UiCommon.height(EmptyModifier.INSTANCE, 12.0F));
                        TextViews.text((String) entry.getFirst(), null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.SUBTITLE, composer, 0, 0, 131066);
                        TextViews.text((String) entry.getSecond(), null, Colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FeatureBodyLambda kind " + kind);
        }
    }
}
