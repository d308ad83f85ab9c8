/*
 * Grid item content for a failed load: an error line chosen by kind, then a retry list item that
 * runs onRetry.
 */
package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home grid's error entries: kind 1 the feed's, kind 0 the selected category's; both offer a retry. */
public final class ErrorItemContent implements Function3<Object, Object, Object, Object> {
    public final LoadResult result;
    public final Task onRetry;
    public final byte kind;

    public ErrorItemContent(LoadResult result, Task onRetry, byte kind) {
        this.result = result;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Only kind 0 gets the category text in BODY style. Every other kind, 1 included, gets the
        // feed text in SUBTITLE style.
        switch (kind) {
            case 0:
                FeedSlots.text(SqlUtil.stringResource(R.string.home_category_failed, composer), TextStyles.BODY, composer);
                break;
            default:
                FeedSlots.text(SqlUtil.stringResource(R.string.home_load_failed, composer), TextStyles.SUBTITLE, composer);
                break;
        }
        // The retry item is identical for both kinds and is drawn after the error line.
        ListItems.item(SqlUtil.stringResource(R.string.home_retry, composer), onRetry, null, null, true, false, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
