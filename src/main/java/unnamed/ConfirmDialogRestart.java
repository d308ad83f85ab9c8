/*
 * Restart block for ComposeDialogs.ConfirmDialog. It keeps all seven arguments of the original
 * call plus its changed and defaults flags. On invoke it calls the dialog again with the composer
 * it receives.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ComposeDialogs.ConfirmDialog with the same arguments. */
public final class ConfirmDialogRestart implements BiFunction {
    public final String message;
    public final String cancelText;
    public final String confirmText;
    public final Task onCancel;
    public final Task onConfirm;
    /**
     * A packed color long, in the same form as the values in Colors.
     */
    public final long confirmColor;
    public final String cancelLabel;
    public final int changed;
    public final int defaults;

    public ConfirmDialogRestart(String message, String cancelText, String confirmText, Task onCancel, Task onConfirm, long confirmColor, String cancelLabel, int changed, int defaults) {
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.confirmColor = confirmColor;
        this.cancelLabel = cancelLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets bit 0 set and passes through updateChangedFlags. defaults is passed
        // unchanged, so parameters left to their defaults keep them on the rerun.
        ComposeDialogs.ConfirmDialog(message, cancelText, confirmText, onCancel, onConfirm, confirmColor, cancelLabel, (Composer) composer, Updater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
