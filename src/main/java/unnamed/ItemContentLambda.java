/*
 * Draws a card's text for kind 0: the held game's name in the body style and primary color,
 * leaving the other text options at their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: a game card's content, the game's name. */
public final class ItemContentLambda implements Function2<Object, Object, Object> {
    public final ParsedKey key;
    public final byte kind;

    public ItemContentLambda(ParsedKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                TextViews.text(key.name, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, (Composer) composer, 0, 0, 131066);
                return Unit.INSTANCE;
            default:
                // Any other kind throws, naming the kind.
                throw new IllegalStateException("ItemContentLambda kind " + kind);
        }
    }
}
