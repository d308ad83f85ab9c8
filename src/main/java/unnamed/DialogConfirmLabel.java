/*
 * Composable slot that draws a text button with the stored label and click task in Colors.primary.
 * Its run-or-skip check is the same as DialogButtonContent's, which differs only in taking the
 * color as a field.
 */
package unnamed;

import kotlin.Unit;

/** The confirm dialog's dismiss button. */
public final class DialogConfirmLabel implements BiFunction {
    public final Task onClick;
    public final String label;

    public DialogConfirmLabel(Task onClick, String label) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogButtons.textButton(onClick, label, Colors.primary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
