/*
 * Renders a full-width horizontal row of game cards through FeedSlots.gameCard, and every card
 * shares onClick. Kind 3 reads the banner list from a FeedData, and every other kind treats value
 * itself as the list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A row of game cards: kind 3 the featured games (the banners) of a FeedData, kind 1 a grid row's games. */
public final class ClickableRowContent implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final Function1 onClick;
    public final Object value;

    public ClickableRowContent(byte kind, Function1 onClick, Object value) {
        this.kind = kind;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        List games;
        switch (kind) {
            case 3:
                games = ((FeedData) value).banners;
                break;
            default:
                // Every kind but 3 lands here, so value must be a List of ParsedKey items or the
                // casts fail.
                games = (List) value;
                break;
        }
        Layouts.startLayout(composer, UiCommon.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        for (Object game : games) {
            FeedSlots.gameCard((ParsedKey) game, onClick, composer);
        }
        // Closes the row opened above; an empty list still yields an empty row.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
