/*
 * Drives WgApplication's consent path under Robolectric and checks when the Nordedex analytics
 * client comes into being. Each test reads the app's AnalyticsBootstrap and waits on background
 * work with until, which pumps the main looper between short sleeps. resetSdk clears Nordedex's
 * static fields afterwards, so the next test starts with no client. The tests cover a start
 * without stored consent, the start-up agreement across two activity launches with a local
 * collector, and a start with consent already stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvilix.android.AppStart;
import com.norvilix.android.MainActivity;
import com.norvilix.android.WgApplication;

import java.util.function.BooleanSupplier;

import com.nordedex.analytics.Nordedex;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// WgApplication.onCreate's consent path: analytics at once with "consent" stored, else the consent
// coroutine (SuspendActionContinuation kind 3) waits for the settings, stores consent, starts
// analytics and then follows the signed-in account's id; the user's agreement at start sets the settings flag.
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    /**
     * Robolectric creates this application and runs its onCreate before each test body, so the
     * consent coroutine is already running here.
     */
    final WgApplication app = (WgApplication) RuntimeEnvironment.getApplication();

    /**
     * Nordedex keeps its state in static fields that outlive a test. The client's executor is shut
     * down before the reference is dropped so its threads stop, and then every field is cleared.
     */
    @After
    public void resetSdk() {
        if (Nordedex.client != null) Nordedex.client.executor.shutdownNow();
        Nordedex.client = null;
        Nordedex.enabledOverride = null;
        Nordedex.application = null;
        Nordedex.config = null;
        Nordedex.logger = null;
    }

    /**
     * Polls up to 1000 times, about ten seconds with the 10 ms sleeps, idling the main looper each
     * round so posted work runs. The final assert fails the test if the condition never held.
     */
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
        // Gives the consent coroutine time to run. With no settings flag it must still be waiting,
        // so no client exists yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(analytics.getConsentGiven());
        assertNull(Nordedex.client);

        // Setting the flag in the settings releases the waiting coroutine, which then stores
        // consent and starts the client.
        TranslationRepositoryTest.enable(analytics.settings);
        until(() -> Nordedex.client != null);
        assertTrue(analytics.getConsentGiven());
        assertTrue(Nordedex.isEnabled());

        // Once started, the client follows the signed-in account, so its userId becomes the
        // account's id.
        SettingsTestBase.signIn(analytics.settings, "42");
        until(() -> "42".equals(Nordedex.client.userId));
    }

    @Test
    public void theAgreementAtStartNotNowAsksAgainAtTheNextStartAgreeStartsAnalyticsWhoseEventsReachTheCollector() throws Exception {
        // As proxy, the collector records what the client sends, and collector.events() reads it
        // back.
        AnalyticsCollector collector = new AnalyticsCollector("lelebaoku-app");
        collector.useAsProxy();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ComposeHostView host = AppStart.hostOf(controller.get());
            AppStart.settle(host);
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().endsWith("\nLelebaoku keeps the data named on its Privacy and Terms pages.\n[Not now]\n[Agree]"));
            // Not now closes it for this run and writes nothing
            assertTrue(host.tap("Not now"));
            AppStart.settle(host);
            assertFalse(host.getScreenText(), host.getScreenText().contains("[Agree]"));
            assertFalse(app.analytics.getConsentGiven());
            controller.pause().stop().destroy();
            // With no consent there is no client, so nothing reached the collector.
            assertTrue(collector.events().isEmpty());

            // A second launch asks again because Not now stored nothing.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            host = AppStart.hostOf(controller.get());
            AppStart.settle(host);
            AppStart.settle(host);
            assertTrue(host.tap("Agree"));
            until(() -> Nordedex.client != null);
            assertTrue(app.analytics.getConsentGiven());
            AppStart.settle(host);
            assertFalse(host.getScreenText(), host.getScreenText().contains("[Agree]"));
            controller.pause().stop().destroy();
            // Destroying the activity ends the session, and the first event collected is its
            // session_end.
            until(() -> !collector.events().isEmpty());
            assertEquals("session_end", collector.events().get(0).get("type"));
        } finally {
            collector.stop();
        }
    }

    @Test
    public void withConsentStoredAnalyticsStartsAtOnce() {
        // commit writes synchronously, so the onCreate below finds consent stored and starts
        // analytics without waiting.
        app.analytics.prefs.edit().putBoolean("consent", true).commit();
        assertNull(Nordedex.client);
        app.onCreate();
        assertTrue(Nordedex.isEnabled());
        assertEquals(app, Nordedex.application);
    }
}
