// Stand-in for androidx.activity's SystemBarStyle.auto with transparent scrims: the bar's scrim and whether it is dark, decided by detectDarkMode.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim = 0;
    public final int darkScrim = 0;
    public final int nightMode = 0;
    public final Function1 detectDarkMode;

    public BarStyle(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
