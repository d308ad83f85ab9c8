package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nordedex.analytics.Nordedex;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the analytics SDK once the user has consented. The consent is kept as "consent" in its
 * own preferences, so later launches start analytics at once (WgApplication.onCreate).
 */
public final class AnalyticsBootstrap {
    public final SharedPreferences prefs;
    public final SettingsStore settings;
    public final CoroutineScope scope;

    public AnalyticsBootstrap(Context context, SettingsStore settings, CoroutineScope scope) {
        // A preferences file of its own, named analytics and private to the app.
        this.prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        this.settings = settings;
        this.scope = scope;
    }

    public boolean getConsentGiven() {
        // Without a stored value consent reads as false. start itself never checks it.
        return prefs.getBoolean("consent", false);
    }

    public void start(Application app) {
        Nordedex.init(app);
    }
}
