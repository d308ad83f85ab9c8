/*
 * Grid item content for an empty home feed: the empty message in subtitle style, then a refresh
 * list item that runs action.
 */
package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 2: the home grid's empty entry, with its action (a refresh). */
public final class EmptyItemContent implements Function3<Object, Object, Object, Object> {
    public final Task action;
    public final byte kind;

    public EmptyItemContent(Task action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        FeedSlots.text(SqlUtil.stringResource(R.string.home_empty, composer), TextStyles.SUBTITLE, composer);
        // The trailing arguments are the same as for ErrorItemContent's retry item, so both
        // entries are laid out alike.
        ListItems.item(SqlUtil.stringResource(R.string.home_refresh, composer), action, null, null, true, false, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
