package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A grid cell of a list's game by index (kind 1 a category's games, kind 2 a section's): its card (the secondary action is kept for the caller). */
public final class ItemCellContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Function1 onClick;
    public final Function1 onSecondaryAction;
    public final byte kind;

    public ItemCellContent(List items, Function1 onClick, Function1 onSecondaryAction, byte kind) {
        this.items = items;
        this.onClick = onClick;
        this.onSecondaryAction = onSecondaryAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The boxed index must be within items and every item must be a ParsedKey, or List.get or
        // the cast throws.
        ParsedKey game = (ParsedKey) items.get((Integer) index);
        // The card is drawn the same way whatever the kind.
        FeedSlots.gameCard(game, onClick, composer);
        return Unit.INSTANCE;
    }
}
