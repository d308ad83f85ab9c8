/*
 * Replays GlowBackground (kind 7) or SystemBarsEffect (kind 8) with the saved changed flags on the
 * invoking composer; other kinds throw.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of composables that take only their changed flags; kind picks the composable. */
public final class TaggedLambda implements BiFunction {
    public final int changed;
    public final byte kind;

    public TaggedLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 7:
                // Bit 0 is set on the saved flags before updateChangedFlags, the same for both
                // kinds; these composables take the flags first and the composer second.
                SplashScreenKt.GlowBackground(Updater.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            case 8:
                SplashScreenKt.SystemBarsEffect(Updater.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaggedLambda kind " + kind);
        }
    }
}
