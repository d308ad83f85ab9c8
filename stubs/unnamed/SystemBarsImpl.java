// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl over the window's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsImpl {
    private final Window window;

    public SystemBarsImpl(Window window) {
        this.window = window;
    }

    public boolean isLightStatusBars() {
        return (window.getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public boolean isLightNavigationBars() {
        return (window.getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    public void setAppearance(boolean light, int mask) {
        window.getInsetsController().setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
