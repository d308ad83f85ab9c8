/*
 * Three-argument composable body chosen by kind. Kind 4 draws the message of an ErrorContent in
 * Colors.primary; any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable content lambdas of the dialogs; kind picks the body. */
public final class ErrorRenderer implements Function3<Object, Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public ErrorRenderer(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (kind) {
            case 4:
                // The error dialog's content: the error message.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Any other DialogContent draws nothing, yet the group still counts as run
                    // rather than skipped.
                    if (content instanceof ErrorContent) {
                        TextViews.text(((ErrorContent) content).message, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ErrorRenderer kind " + kind);
        }
    }
}
