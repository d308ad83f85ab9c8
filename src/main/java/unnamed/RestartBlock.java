/*
 * Reruns one composable when its scope has to recompose, passing the same owner and the saved
 * changed flags. Each kind maps to one composable, and unknown kinds throw.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of composables; kind picks the composable that reruns. */
public final class RestartBlock implements BiFunction {
    public final Object owner;
    public final int changed;
    public final byte kind;

    public RestartBlock(Object owner, int changed, byte kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                // ORing in 1 marks this call as a forced rerun; updateChangedFlags then derives
                // the remaining flag bits for the new call.
                AboutComponents.EditRow((Task) owner, (Composer) composer, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                AboutComponents.ShieldInfoRow((Task) owner, (Composer) composer, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ComposeDialogs.ErrorDialog((DialogState) owner, (Composer) composer, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartBlock kind " + kind);
        }
    }
}
