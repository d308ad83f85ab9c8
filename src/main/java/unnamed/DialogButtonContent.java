/*
 * Composable slot that either draws DialogButtons.textButton with the stored click task, label and
 * color, or skips its group.
 */
package unnamed;

import kotlin.Unit;

/** The confirm dialog's confirm button: its label in the confirm color. */
public final class DialogButtonContent implements BiFunction {
    public final Task onClick;
    public final String label;
    public final long color;

    public DialogButtonContent(Task onClick, String label, long color) {
        this.onClick = onClick;
        this.label = label;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs when shouldExecute agrees, given bit 0 of changed and whether its low two
        // bits differ from 2; otherwise skipToGroupEnd skips the button.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogButtons.textButton(onClick, label, color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
