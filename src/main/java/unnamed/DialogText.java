/*
 * Draws one piece of dialog text with TextViews.text. kind picks the fourth argument,
 * Sizes.largeSpace for kind 0 and Sizes.smallSpace for kind 1, and every other argument stays
 * zero, null or false.
 */
package unnamed;

import kotlin.Unit;

/** Text slots of the confirm dialog; kind 0 is the title, kind 1 the message. */
public final class DialogText implements BiFunction {
    public final String text;
    public final byte kind;

    public DialogText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When shouldExecute declines, the group is skipped, nothing is drawn and the switch is
        // never reached.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                TextViews.text(text, null, 0L, Sizes.largeSpace, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                break;
            case 1:
                TextViews.text(text, null, 0L, Sizes.smallSpace, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                break;
            default:
                // Any other kind throws, naming the kind.
                throw new IllegalStateException("DialogText kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
