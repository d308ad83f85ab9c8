/*
 * A row-content lambda that draws a list item with the title, its click action and the enabled
 * flag. Only when a subtitle is given does it then add a 12-unit spacer and a link that fires
 * onSubtitleClick. The two replaceable groups give the subtitle and no-subtitle paths distinct
 * group keys, so switching between them replaces content instead of misaligning it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconLabelContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    public final Task onClick;
    public final boolean enabled;
    /**
     * Null means no spacer and no link are shown; onSubtitleClick is used only when this is set.
     */
    public final String subtitle;
    public final Task onSubtitleClick;

    public IconLabelContent(String title, Task onClick, boolean enabled, String subtitle, Task onSubtitleClick) {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onSubtitleClick = onSubtitleClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        RowScope list = (RowScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        list.getClass();
        // The body runs unless changed & 17 equals 16; otherwise the composer skips to the end of
        // the group and keeps what was already emitted.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ListItems.item(this.title, this.onClick, null, null, this.enabled, false, composer, 0, 12);
            String str = this.subtitle;
            if (str != null) {
                composer.startReplaceableGroup(-916149351);
                BoxUtil.spacer(composer, UiCommon.width(EmptyModifier.INSTANCE, 12.0f));
                Texts.link(str, this.onSubtitleClick, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-916004240);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
