/*
 * Captures one call's advice flag, modifier and changed bits, and replays them into SplashScreen
 * on whichever composer invokes it.
 */
package unnamed;

import kotlin.Unit;

/** Restarts SplashScreen with the same arguments. */
public final class SplashScreenRestart implements BiFunction {
    public final boolean showHealthAdvice;
    public final Modifier modifier;
    public final int changed;

    public SplashScreenRestart(boolean showHealthAdvice, Modifier modifier, int changed) {
        this.showHealthAdvice = showHealthAdvice;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before updateChangedFlags, so saved flags of 0 pass in
        // 1; the second argument is not used.
        SplashScreenKt.SplashScreen(showHealthAdvice, modifier, (Composer) composer, Updater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
