/*
 * Runs the Nordedex SDK under Robolectric, with an AnalyticsCollector receiving its HTTPS traffic
 * through the proxy settings. Each test starts and ends with resetSdk, which clears the SDK's
 * static fields so that a second init behaves like a fresh process. idle waits on the SDK's worker
 * so that queued and uploaded state can be asserted. collectorDown makes uploads fail so events
 * stay queued, and calling useAsProxy again lets a later flush reach the collector. Tests read
 * results from collector.events(), collector.uploads and the SDK's files under the app's files
 * directory.
 */
package com.nordedex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AnalyticsCollector;
import unnamed.AnalyticsEvent;
import unnamed.CrashFileStore;
import unnamed.CrashInfo;
import unnamed.EventContext;
import unnamed.SdkLogger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NordedexTest {
    /**
     * This is also the key that init(app) reads from the manifest metadata, as the first test
     * asserts.
     */
    private static final String KEY = "lelebaoku-app";
    private Application app;
    private AnalyticsCollector collector;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without this, a client or config left by an earlier test in the same JVM would carry
        // into this one.
        resetSdk();
        collector = new AnalyticsCollector(KEY);
        collector.useAsProxy();
    }

    @After
    public void tearDown() throws Exception {
        // The worker is shut down before the collector stops.
        resetSdk();
        collector.stop();
    }

    /** Nordedex keeps static state: drop the client (and its worker) as a process restart would. */
    private static void resetSdk() {
        // Stops the previous client's worker so tasks it still held do not run during the next
        // test.
        if (Nordedex.client != null) Nordedex.client.executor.shutdownNow();
        Nordedex.client = null;
        Nordedex.enabledOverride = null;
        Nordedex.application = null;
        Nordedex.config = null;
        Nordedex.logger = null;
    }

    /** Waits until the SDK's worker has run what was handed to it (and what that handed on). */
    private static void idle() throws Exception {
        // Three rounds: each empty task waits behind what is queued ahead of it, and the later
        // rounds catch tasks that those submitted in turn. Each wait is capped at 20 s, so a stuck
        // worker fails the test with a TimeoutException instead of hanging.
        for (int i = 0; i < 3; i++) {
            Nordedex.client.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
    }

    private static void collectorDown() throws Exception {
        // Port 0 takes any free port. Once the socket is closed, nothing listens there, so proxied
        // uploads fail.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    private void initWithKey() {
        Nordedex.init(app, new NordedexConfig.Builder(KEY).build());
    }

    private List<Object> field(String name) {
        List<Object> values = new ArrayList<>();
        for (Map event : collector.events()) values.add(event.get(name));
        return values;
    }

    private File queueFile() {
        // The SDK's persisted pending queue. Tests check only whether the file exists.
        return new File(app.getFilesDir(), "nordedex/queue.jsonl");
    }

    @Test
    public void initFromManifestMetaDataAndEmptyAppKeyIsRefused() {
        // With no config given, key, channel and server come from the manifest metadata.
        Nordedex.init(app);
        assertNotNull(Nordedex.client);
        assertEquals(KEY, Nordedex.config.appKey);
        assertEquals("official", Nordedex.config.channel);
        assertEquals("https://global.collector.example", Nordedex.config.serverUrl);

        resetSdk();
        // With the metadata key removed, the blank code key leaves no app key at all, so init
        // keeps client null and logs instead.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove(NordedexConfig.META_APPKEY);
        Nordedex.init(app, new NordedexConfig.Builder(" ").build());
        assertNull(Nordedex.client);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Nordedex")) {
            // The |= makes any one matching log line enough.
            logged |= item.msg.startsWith("init: appKey is required");
        }
        assertTrue(logged);
    }

    @Test
    public void eventsAreQueuedKeptAcrossRestartAndFlushed() throws Exception {
        collectorDown();
        initWithKey();
        Nordedex.track("open_game", Collections.singletonMap("game", "g1"));
        Nordedex.trackScreen("Home");
        idle();
        assertTrue(queueFile().exists());

        resetSdk();
        initWithKey();
        idle();
        // The two events written while the collector was unreachable are read back from the queue
        // file by the new client.
        assertEquals(2, Nordedex.client.queue.size());
        assertTrue(collector.events().isEmpty());

        collector.useAsProxy();
        Nordedex.flush();
        idle();
        assertEquals(List.of("event", "screen_view"), field("type"));
        assertEquals(Collections.singletonMap("game", "g1"), collector.events().get(0).get("props"));
        assertEquals("Home", collector.events().get(1).get("screen"));
        assertEquals(0, Nordedex.client.queue.size());
        // A successful flush empties the queue and deletes its file.
        assertFalse(queueFile().exists());
    }

    @Test
    public void disablingWipesQueueAndCrashFilesAndEnablingResumes() throws Exception {
        collectorDown();
        initWithKey();
        Nordedex.track("a");
        idle();
        AnalyticsEvent crash = new AnalyticsEvent("crash", System.currentTimeMillis());
        crash.crash = new CrashInfo();
        crash.crash.kind = "java";
        assertTrue(Nordedex.client.saveCrash(crash));
        File crashDir = new File(app.getFilesDir(), "nordedex/crash");
        assertEquals(1, crashDir.list().length);

        // Disabling deletes the queued event "a" and the crash file. "b", tracked while disabled,
        // is not queued, so the flush below sends nothing.
        Nordedex.setEnabled(false);
        Nordedex.track("b");
        idle();
        assertFalse(Nordedex.isEnabled());
        assertFalse(queueFile().exists());
        assertEquals(0, crashDir.list().length);
        collector.useAsProxy();
        Nordedex.flush();
        idle();
        assertTrue(collector.events().isEmpty());

        Nordedex.setEnabled(true);
        Nordedex.track("c");
        Nordedex.flush();
        idle();
        assertTrue(Nordedex.isEnabled());
        // Only "c" arrives, because "a" was wiped when the SDK was disabled.
        assertEquals(List.of("c"), field("name"));
    }

    @Test
    public void userIdAndDeviceIdAreInTheUploadedProfile() throws Exception {
        initWithKey();
        Nordedex.setUserId("user-42");
        Nordedex.track("login");
        Nordedex.flush();
        idle();
        // Takes the most recent upload, whose profile fields carry app key, user id and device id.
        Map upload = collector.uploads.get(collector.uploads.size() - 1);
        assertEquals(KEY, upload.get("app_key"));
        assertEquals("user-42", upload.get("uid"));
        String deviceId = Nordedex.getDeviceId();
        assertNotNull(deviceId);
        assertEquals(deviceId, upload.get("did"));

        resetSdk();
        initWithKey();
        // The device id is stored, so a re-init returns the same one.
        assertEquals(deviceId, Nordedex.getDeviceId());
    }

    @Test
    public void activityLifecycleRecordsSessionAndScreenViews() throws Exception {
        initWithKey();
        // setup runs create, start and resume, giving session_start and screen_view. pause and
        // stop then give session_end.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        idle();
        Nordedex.flush();
        idle();
        List<Object> types = field("type");
        // List.remove(Object) drops the first app_launch, whose position relative to the session
        // events is left unchecked.
        types.remove("app_launch");
        assertEquals(List.of("session_start", "screen_view", "session_end"), types);
        assertEquals("Activity", collector.events().get(types.indexOf("screen_view")).get("screen"));
    }

    @Test
    public void crashFileIsImportedAtNextStartAndUploaded() throws Exception {
        // Writes a crash file directly, as a previous process would have left it, before the SDK
        // exists.
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        values.put("did", "device-1");
        values.put("sid", "session-1");
        AnalyticsEvent event = new AnalyticsEvent("crash", 1700000000000L);
        event.crash = new CrashInfo();
        event.crash.kind = "java";
        event.crash.type = "java.lang.IllegalStateException";
        event.crash.message = "boom";
        event.crash.stack = "java.lang.IllegalStateException: boom\n\tat a.b.C.d(C.java:1)";
        File crashDir = new File(app.getFilesDir(), "nordedex/crash");
        assertTrue(new CrashFileStore(crashDir, new SdkLogger(false)).writeCrash(new EventContext("ctx-1", values), event));

        initWithKey();
        Nordedex.flush();
        idle();
        assertEquals(List.of("crash"), field("type"));
        Map crash = (Map) collector.events().get(0).get("crash");
        assertEquals("java", crash.get("kind"));
        assertEquals("boom", crash.get("message"));
        // The device id stored in the crash file's context, not this run's id, is what the upload
        // carries.
        assertEquals("device-1", collector.uploads.get(0).get("did"));
        // The crash file is deleted once its event has been uploaded.
        assertEquals(0, crashDir.list().length);
    }
}
