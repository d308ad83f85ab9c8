package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvilix.android.WgApplication;

import java.util.function.BooleanSupplier;

import com.nordedex.analytics.Nordedex;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// WgApplication.onCreate's consent path: analytics at once with "consent" stored, else the consent
// coroutine (SuspendActionContinuation kind 3) waits for the settings, stores consent, starts
// analytics and then follows the signed-in account's id.
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    final WgApplication app = (WgApplication) RuntimeEnvironment.getApplication();

    @After
    public void resetSdk() {
        if (Nordedex.client != null) Nordedex.client.executor.shutdownNow();
        Nordedex.client = null;
        Nordedex.enabledOverride = null;
        Nordedex.application = null;
        Nordedex.config = null;
        Nordedex.logger = null;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void withoutConsentAnalyticsStartsOnceTheSettingsAreLoadedThenFollowsTheAccount() throws Exception {
        AnalyticsBootstrap analytics = app.analytics;
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(analytics.getConsentGiven());
        assertNull(Nordedex.client);

        TranslationRepositoryTest.enable(analytics.settings);
        until(() -> Nordedex.client != null);
        assertTrue(analytics.getConsentGiven());
        assertTrue(Nordedex.isEnabled());

        SettingsTestBase.signIn(analytics.settings, "42");
        until(() -> "42".equals(Nordedex.client.userId));
    }

    @Test
    public void withConsentStoredAnalyticsStartsAtOnce() {
        app.analytics.prefs.edit().putBoolean("consent", true).commit();
        assertNull(Nordedex.client);
        app.onCreate();
        assertTrue(Nordedex.isEnabled());
        assertEquals(app, Nordedex.application);
    }
}
