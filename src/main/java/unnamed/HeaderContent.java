/*
 * Draws a grid header cell by kind: kind 5 shows a section's title in the title style, and any
 * other kind shows the empty-category message.
 */
package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 5: a section's title; kind 6: the selected category's empty entry. */
public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final Object value;
    public final byte kind;

    public HeaderContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 5:
                // For kind 5, value must be a FeedSection, or the cast fails.
                FeedSlots.text(((FeedSection) value).title, TextStyles.TITLE, composer);
                break;
            // Every kind other than 5 lands here, so value is not read for them.
            default:
                FeedSlots.text(SqlUtil.stringResource(R.string.home_category_empty, composer), TextStyles.BODY, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
