// Stand-in for androidx.activity's enableEdgeToEdge body: sets the bars up for the current dark mode (run again on configuration changes).
package unnamed;

import android.app.Activity;
import android.view.View;

public final class BarStyleApplier implements Runnable {
    public final BarInsetsStrategy strategy;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public BarStyleApplier(BarInsetsStrategy strategy, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View decorView) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = (Boolean) statusBarStyle.detectDarkMode.invoke(decorView.getResources());
        boolean navigationBarIsDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(decorView.getResources());
        strategy.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusBarIsDark, navigationBarIsDark);
    }
}
