/*
 * Runs a card's tap: for kind 0 it hands the held game to itemData.open, and any other kind
 * throws.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: a game card's tap opens its game. */
public final class ItemActionLambda implements Task {
    public final ItemData itemData;
    public final ParsedKey key;
    public final byte kind;

    public ItemActionLambda(ItemData itemData, ParsedKey key, byte kind) {
        this.itemData = itemData;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                itemData.open(key);
                return Unit.INSTANCE;
            default:
                // Only kind 0 is defined; others are rejected with the kind in the message.
                throw new IllegalStateException("ItemActionLambda kind " + kind);
        }
    }
}
