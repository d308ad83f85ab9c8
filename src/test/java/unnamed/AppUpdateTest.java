/*
 * Exercises the app update flow against a local BackendServer. DataUpdateInstaller is wired from
 * an UpdateApi client, a DownloadStore on disk, a TestClock and the IO dispatcher. UpdateViewModel
 * starts an automatic check when it is constructed, and checkForUpdate starts a manual one.
 * Because both run on the main looper, settle idles that looper until the work is done. The
 * download tests collect installer.asFlow, which emits progress and then an ApkReady. The verify
 * tests expect an UpdateException whose text names the kind of refusal. The clock is moved by hand
 * to test the prompt interval of UpdatePolicy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.kaicn.lelebaoku.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.ApkFile;
import backend.BackendServer;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app update against the backend stand-in: DataUpdateInstaller built as ComponentProvider id 22
 * builds it, driven as SuspendActionContinuation kind 11 (automatic check) drives UpdateViewModel, and
 * the manual check through UpdateViewModel.checkForUpdate (SuspendBlock kind 6).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the store's other
     * coroutines.
     */
    private final CoroutineScope storeScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * A fixed clock, so prompt decisions depend only on how far the test moves now.
     */
    private final TestClock clock = new TestClock();
    /**
     * Where the installer keeps downloaded APKs; the tests check its contents after each download
     * or refusal.
     */
    private final File updates = new File(context.getCacheDir(), "updates");
    private int port;
    private BackendServer server;
    private DataUpdateInstaller installer;

    @Before
    public void setUp() {
        ApiFactory.init(context);
        port = HttpUrl.get(ApiFactory.baseUrl).port();
        // Kept in a field because tests stop it and start it again on the same port.
        server = new BackendServer().start(port);
        // ids 0, 23, 25 and 24, then 22
        HttpClient baseClient = new HttpClient(new HttpClientBuilder());
        UpdateApi api = ApiFactory.build(baseClient, JsonConfig.lazyJson.getValue()).create(UpdateApi.class);
        DownloadStore downloads = new DownloadStore(StoreFactory.create(storeScope, new StoreFileProducer(context, (byte) 0)));
        // The same baseClient serves both the API and the file download.
        installer = new DataUpdateInstaller(context, api, downloads, new DownloadHelper(), new ClientInfo(), clock, baseClient, Dispatchers.getIO());
    }

    @After
    public void tearDown() {
        server.stop();
        CoroutineScopeKt.cancel(storeScope, null);
    }

    @Test
    public void theAutomaticCheckAtStartPromptsAsThePolicySaysAndNotAgainBefore() throws Exception {
        UpdateViewModel viewModel = new UpdateViewModel(installer);
        // Construction starts the automatic check, so settle waits for the view model scope's
        // children to finish.
        settle(viewModel);
        UpdateInfo info = viewModel.state.getValue().update;
        assertEquals(2L, info.versionCode);
        assertEquals("1.1.0", info.version);
        assertNull(info.notes);
        assertTrue(viewModel.state.getValue().prompt);

        // the next start finds the update again but doesn't prompt before the policy says so
        UpdateViewModel again = new UpdateViewModel(installer);
        settle(again);
        assertEquals(info, again.state.getValue().update);
        assertFalse(again.state.getValue().prompt);
        // A higher versionCode prompts even inside the interval.
        assertTrue(shouldPrompt(again, new UpdateInfo(3L, "1.2.0", info.url, false, null, null, info.sha256)));
        // The same version with the fourth constructor argument set to true also prompts inside
        // the interval.
        assertTrue(shouldPrompt(again, new UpdateInfo(2L, "1.1.0", info.url, true, null, null, info.sha256)));
        // Moves the clock 1 ms past checkInterval, so the update already seen prompts again.
        clock.now = clock.now.plus(UpdatePolicy.checkInterval).plusMillis(1);
        assertTrue(shouldPrompt(again, info));

        // a failed check leaves the state as it is
        server.stop();
        UpdateViewModel offline = new UpdateViewModel(installer);
        settle(offline);
        assertNull(offline.state.getValue().update);
        assertFalse(offline.state.getValue().prompt);
    }

    @Test
    public void manualCheckShowsTheNewerVersionOrSaysUpToDate() throws Exception {
        UpdateViewModel viewModel = new UpdateViewModel(installer);
        List<Object> events = new CopyOnWriteArrayList<>();
        // Collecting on Dispatchers.Unconfined starts at once on this thread, so no event sent by
        // the check is missed.
        BuildersKt.launch(storeScope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (s, c) -> FlowKt.toList(viewModel.events, events, (Continuation) c));
        Job check = viewModel.checkForUpdate();
        // The check is marked as running synchronously, before the looper has run any of it.
        assertTrue(viewModel.state.getValue().checking);
        settle(check);
        assertEquals("1.1.0", viewModel.state.getValue().update.version);
        assertTrue(viewModel.state.getValue().prompt);
        assertFalse(viewModel.state.getValue().checking);

        // A backend whose releases are no newer than this build: the check says update_up_to_date.
        File data = File.createTempFile("games", ".json");
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(new File("stubs/backend/games.json").toPath()), StandardCharsets.UTF_8);
        // Rewrites every versionCode in a copy of the catalog data to 1, so no release is newer
        // than this build.
        Files.write(data.toPath(), json.replaceAll("\"versionCode\": \\d+", "\"versionCode\": 1").getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new BackendServer(data).start(port);
        settle(viewModel.checkForUpdate());
        assertNull(viewModel.state.getValue().update);
        assertFalse(viewModel.state.getValue().checking);
        // The only event across both checks is the up-to-date message; the first check, which
        // found an update, sent no event.
        assertEquals(List.of(new MessageEvent(new TextResource(R.string.update_up_to_date))), events);
    }

    @Test
    public void downloadReportsProgressThenTheApkAndReusesACachedOne() throws Exception {
        updates.mkdirs();
        File older = new File(updates, "wanhe-1.0.0.apk");
        // An APK of an older version already in the folder must be removed once the new one is
        // downloaded.
        Files.write(older.toPath(), new byte[]{1, 2, 3});
        UpdateInfo info = fetchLatest(new UpdateViewModel(installer));

        List<?> first = collect(installer.asFlow(info));
        // The second to last item is the final progress report, where done has reached total.
        DataUpdateProgress.Downloading progress = (DataUpdateProgress.Downloading) first.get(first.size() - 2);
        assertEquals(progress.total, progress.done);
        File apk = new File(updates, "wanhe-1.1.0.apk");
        assertEquals(new DataUpdateProgress.ApkReady(apk), first.get(first.size() - 1));
        assertTrue(apk.isFile());
        assertFalse(older.exists());

        // Counts the requests for the APK file; a second flow for the same info must reuse the
        // cached file without a new download.
        long downloads = server.getReceived().stream().filter(r -> r.getPath().startsWith("/files/")).count();
        assertEquals(1L, downloads);
        assertEquals(List.of(new DataUpdateProgress.ApkReady(apk)), collect(installer.asFlow(info)));
        assertEquals(downloads, server.getReceived().stream().filter(r -> r.getPath().startsWith("/files/")).count());
    }

    @Test
    public void verifyRefusesAMismatchAFileThatIsNoApkAndAForeignOrOldApk() throws Exception {
        UpdateInfo info = fetchLatest(new UpdateViewModel(installer));
        // Replaces every occurrence of the hash's first character with a different hex digit. For
        // example, a hash starting with 'a' has each 'a' turned into '0', and one starting with
        // '0' has each '0' turned into '1', so the hash cannot match.
        UpdateInfo otherSha = new UpdateInfo(2L, "1.1.0", info.url, false, null, null, info.sha256.replace(info.sha256.charAt(0), info.sha256.charAt(0) == '0' ? '1' : '0'));
        assertRefused(R.string.data_update_mismatch, () -> collect(installer.asFlow(otherSha)));
        // A refused download leaves nothing in the updates folder.
        assertEquals(0, updates.list().length);

        // Points at a catalog endpoint, whose body is not an APK, and passes no hash, so the
        // refusal comes from reading the archive.
        UpdateInfo notApk = new UpdateInfo(2L, "1.1.0", ApiFactory.baseUrl + "catalog/home", false, null, null, null);
        assertRefused(R.string.data_update_broken, () -> collect(installer.asFlow(notApk)));
        assertEquals(0, updates.list().length);

        UpdateInfo unchecked = new UpdateInfo(2L, "1.1.0", info.url, false, null, null, null);
        File foreign = new File(context.getCacheDir(), "foreign.apk");
        // A well-formed APK for another package is refused, and so is an APK for this package
        // whose versionCode is 1.
        Files.write(foreign.toPath(), ApkFile.build("com.example.other", 2L, "1.1.0"));
        assertRefused(R.string.data_update_broken, () -> installer.verifyArchive(unchecked, foreign));
        File old = new File(context.getCacheDir(), "old.apk");
        Files.write(old.toPath(), ApkFile.build(context.getPackageName(), 1L, "1.0.0"));
        assertRefused(R.string.data_update_broken, () -> installer.verifyArchive(unchecked, old));
    }

    private static UpdateInfo fetchLatest(UpdateViewModel viewModel) throws InterruptedException {
        return (UpdateInfo) await((s, c) -> viewModel.updateRepository.fetchLatest(c));
    }

    private static boolean shouldPrompt(UpdateViewModel viewModel, UpdateInfo info) throws InterruptedException {
        return (Boolean) await((s, c) -> viewModel.updateRepository.shouldPrompt(info, c));
    }

    private static List<?> collect(Flow<Object> flow) throws InterruptedException {
        return (List<?>) await((s, c) -> FlowKt.toList(flow, new ArrayList<>(), c));
    }

    private static Object await(kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        // Blocks the test thread until the suspending block returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((CoroutineScope) scope, c));
    }

    // The view model's coroutines run on the main looper (Dispatchers.Main); the store's write on IO.
    private static void settle(UpdateViewModel viewModel) throws InterruptedException {
        // The children of the view model scope's Job are its running coroutines; settle loops
        // until there are none, up to 500 × 10 ms = 5 s.
        Job scope = JobKt.getJob(ViewModelScopes.scope(viewModel).getCoroutineContext());
        for (int i = 0; i < 500 && SequencesKt.any(scope.getChildren()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(SequencesKt.any(scope.getChildren()));
    }

    private static void settle(Job job) throws InterruptedException {
        // Same wait as above, but for a single Job such as the one checkForUpdate returns.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
    }

    private interface Step {
        void run() throws Exception;
    }

    /**
     * fail throws an AssertionError, which is not an UpdateException, so an accepted step escapes
     * the catch and fails the test.
     */
    private static void assertRefused(int text, Step step) throws Exception {
        try {
            step.run();
            fail("accepted");
        } catch (UpdateException e) {
            assertEquals(new TextResource(text), e.text);
        }
    }

    /**
     * Returns whatever instant is held in now, always in UTC; withZone returns this, so callers
     * cannot change the zone.
     */
    private static final class TestClock extends Clock {
        Instant now = Instant.parse("2024-09-01T10:00:00Z");

        @Override
        public ZoneId getZone() {
            return ZoneOffset.UTC;
        }

        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return now;
        }
    }
}
