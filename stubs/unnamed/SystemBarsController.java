// Stand-in for androidx.core's WindowInsetsControllerCompat.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsController {
    public final Object impl;

    public SystemBarsController(Window window, View view) {
        this.impl = new SystemBarsImpl(window);
    }

    public void setLightStatusBars(boolean light) {
        ((SystemBarsImpl) impl).setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public void setLightNavigationBars(boolean light) {
        ((SystemBarsImpl) impl).setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
