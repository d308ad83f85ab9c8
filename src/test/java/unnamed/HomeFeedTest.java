/*
 * Runs CatalogRepository and the home and account view models end to end. setUp builds the app's
 * Room database and an OkHttp/Retrofit stack aimed at a local BackendServer, plus a settings store
 * whose saved login SessionManager reads for the authorized client. Tests call suspend functions
 * through run and read results back through the repository's flows, so each check goes from server
 * to network to database to flow. View-model tests instead poll the state flow with waitUntil
 * while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.kaicn.lelebaoku.R;
import com.norvilix.core.database.AppDatabase;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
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

/**
 * The home feed against the backend stand-in and the real database: CatalogRepository's refreshes
 * and the home view model (KeyedStateStore).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFeedTest {
    /**
     * Fixed instant for the repository's Clock; refreshes stamp their fetch time with it, so
     * assertions can compare fetch times to NOW exactly.
     */
    private static final long NOW = 1723300000000L;

    private BackendServer server;
    private int port;
    private AppDatabase db;
    private AuthApi authApi;
    private SessionManager sessionManager;
    private SettingsStore settings;
    private CatalogRepository repository;
    private AccountRepository account;
    private HttpClient httpClient;
    private kotlinx.serialization.json.Json json;

    @Before
    public void setUp() throws Exception {
        // The database as the app builds it (ComponentProvider id 18).
        Context context = RuntimeEnvironment.getApplication();
        // Deletes the file left by an earlier test, so the database the component builds starts
        // empty and every list key starts unfetched.
        context.deleteDatabase("norvilix.db");
        db = (AppDatabase) new AppComponentImpl(new ApplicationContextModule(context)).appDatabaseProvider.get();

        // The APIs as ComponentProvider's HTTP ids build them, then id 17.
        ApiFactory.init(context);
        // The server listens on the port of the app's configured base URL, so ApiFactory clients
        // reach it unchanged; the failing-refresh test restarts it on this same port.
        port = HttpUrl.get(ApiFactory.baseUrl).port();
        server = new BackendServer().start(port);
        httpClient = new HttpClient(new HttpClientBuilder());
        json = JsonConfig.lazyJson.getValue();
        authApi = ApiFactory.build(httpClient, json).create(AuthApi.class);
        // The settings store runs on its own IO scope; signIn writes the login here and
        // SessionManager reads the token from it.
        settings = new SettingsStore(StoreFactory.create(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                new StoreFileProducer(context, (byte) 1)));
        sessionManager = new SessionManager(settings, authApi, null);
        HttpClientBuilder authorized = httpClient.newBuilder();
        // A copy of the plain client's builder with the session's AuthInterceptor added; the
        // catalog and account APIs below use it, while authApi, built on the plain client, does
        // not.
        authorized.interceptors.add(new AuthInterceptor(sessionManager));
        retrofit2.Retrofit apiAdapter = ApiFactory.build(new HttpClient(authorized), json);
        AccountApi accountApi = apiAdapter.create(AccountApi.class);
        repository = new CatalogRepository(db.getGameDao(), apiAdapter.create(CatalogApi.class), accountApi,
                Clock.fixed(Instant.ofEpochMilli(NOW), ZoneOffset.UTC));
        account = new AccountRepository(settings, sessionManager, accountApi, new NetworkCaller(httpClient, json),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
    }

    @After
    public void tearDown() {
        server.stop();
        db.connectionManager.connection().close();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        // Bridges a Kotlin suspend call into blocking Java: runBlocking passes its continuation to
        // call and returns the suspend function's final result, cast unchecked to T, so a wrong T
        // fails only where the value is used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static <T> T first(Flow flow) throws InterruptedException {
        // Blocks until the flow emits once and returns that value; an emitted null comes back as
        // null, which the casual-category check relies on.
        return run(c -> FlowKt.first(flow, c));
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Polls for up to 15 seconds, then fails, because the view models load on other threads
        // and show results in steps.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // Runs the main looper's queued work so anything the view model posts to the main
            // thread advances between checks while this loop blocks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static List<String> ids(List<ParsedKey> games) {
        List<String> ids = new ArrayList<>();
        for (ParsedKey game : games) {
            ids.add(game.id);
        }
        return ids;
    }

    private static UiState state(KeyedStateStore viewModel) {
        return (UiState) viewModel.getStateFlow().getValue();
    }

    private KeyedStateStore subscribedViewModel() {
        KeyedStateStore viewModel = new KeyedStateStore(repository);
        // Gives the state flow a collector in the view model's own scope, so it has a subscriber
        // while the tests poll its current value.
        FlowKt.launchIn(viewModel.getStateFlow(), ViewModelScopes.scope(viewModel));
        return viewModel;
    }

    @Test
    public void refreshHomeLandsTheFeedAndTheHomeFlowShowsIt() throws Exception {
        run(c -> repository.refreshHome(c));

        assertEquals(Long.valueOf(NOW), first(db.getGameDao().observeFetchTimes("home")));
        FeedData feed = first(repository.buildHomeFlow());
        // Banners and each section keep the order the server sent; categories come back as
        // Category values, also in server order.
        assertEquals(Arrays.asList("g100", "g101", "g103"), ids(feed.banners));
        assertEquals(2, feed.sections.size());
        assertEquals("Popular now", feed.sections.get(0).title);
        assertEquals(Arrays.asList("g103", "g100", "g105"), ids(feed.sections.get(0).items));
        assertEquals(Arrays.asList("g101", "g104", "g102"), ids(feed.sections.get(1).items));
        assertEquals(Arrays.asList(new Category("action"), new Category("puzzle"), new Category("casual"), new Category("strategy")), feed.categories);
        ParsedKey blockBloom = feed.banners.get(1);
        assertEquals(CategoryType.PUZZLE, blockBloom.category);
        assertTrue(blockBloom.isNew);
        assertFalse(blockBloom.multiplayer);
    }

    private void signIn() throws InterruptedException {
        Function1<Continuation, Object> createAccount = authApi::createAccount;
        // Creates a fresh account through runFetch on the unauthenticated authApi, then saves its
        // profile and token as the login, so the repository's AuthInterceptor starts sending that
        // token.
        AccountSession session = run(c -> NetworkCallsKt.runFetch((Function1) createAccount, c));
        run(c -> settings.updateLogin(session.getProfile(), new CachedValue(session.getToken(), false), c));
    }

    @Test
    public void categoryAndRecentListsLandUnderTheirKeys() throws Exception {
        signIn();

        run(c -> repository.refreshCategory(new Category("puzzle"), c));
        run(c -> repository.refreshRecent(c));

        // Each refresh writes under its own key: a category list under "category:" plus its name,
        // the recent list under "recent".
        assertEquals(Arrays.asList("g101", "g104"), ids(first(repository.observeList("category:puzzle"))));
        assertEquals(Arrays.asList("g101", "g100", "g103"), ids(first(repository.observeList("recent"))));
        GameDao dao = db.getGameDao();
        // observeList yields games only, so the raw rows are read through the DAO, re-queried
        // whenever game_lists changes, to reach playedAt; the API's offset time is stored as UTC
        // epoch millis.
        List<GameListEntry> recent = first(FlowFactory.observe(db, new String[]{"game_lists"}, connection -> dao.getListEntries(connection, "recent")));
        assertEquals(Long.valueOf(Instant.parse("2024-08-10T13:15:00Z").toEpochMilli()), recent.get(0).playedAt);
        assertEquals(Long.valueOf(NOW), first(dao.observeFetchTimes("category:puzzle")));
        // A list never fetched stays null (loading) rather than empty.
        assertEquals(null, first(repository.observeList("category:casual")));
    }

    @Test
    public void refreshGameWritesTheRowAndItsDetail() throws Exception {
        run(c -> repository.refreshGame("g103", c));

        // refreshGame merges the detail into the game's row, so observeGame shows detail fields
        // such as version, with updatedAt as epoch millis.
        Game game = first(repository.observeGame("g103"));
        assertEquals("Castle Clash Duel", game.name);
        assertTrue(game.multiplayer);
        assertEquals("5.1.0", game.version);
        assertEquals(Long.valueOf(1719892800000L), game.updatedAt);
    }

    @Test
    public void viewModelRefreshesWhenCreatedThenRunsTheQueuedRequest() throws Exception {
        KeyedStateStore viewModel = subscribedViewModel();
        // Queues a category request while the initial home refresh may still be running; the wait
        // below needs both results.
        viewModel.getPendingRequest().setValue(new Category("action"));

        // The home flow combines separate queries, so a write may show in steps: wait for all of it.
        waitUntil(() -> state(viewModel).feed instanceof LoadResultSuccess && state(viewModel).categoryItems instanceof LoadResultSuccess
                && ((FeedData) ((LoadResultSuccess) state(viewModel).feed).value).banners.size() == 3);
        assertEquals(Arrays.asList("g100", "g101", "g103"), ids(((FeedData) ((LoadResultSuccess) state(viewModel).feed).value).banners));
        assertEquals(new Category("action"), state(viewModel).selectedCategory);
        assertEquals(Arrays.asList("g100", "g105"), ids((List<ParsedKey>) ((LoadResultSuccess) state(viewModel).categoryItems).value));
        assertFalse((Boolean) viewModel.isLoading().getValue());
    }

    @Test
    public void failingRefreshGivesTheErrorStateOrAMessageOverContent() throws Exception {
        // With the server stopped first, the view model's very first refresh fails.
        server.stop();
        KeyedStateStore viewModel = subscribedViewModel();
        viewModel.getPendingRequest().setValue(new Category("action"));
        // The queued category load fails too, and its error is kept for its key.
        waitUntil(() -> state(viewModel).feed instanceof LoadResultError && state(viewModel).categoryItems instanceof LoadResultError);
        assertTrue(((LoadResultError) state(viewModel).feed).error instanceof NetworkException);

        // A retry that succeeds clears both errors and shows the content.
        server = new BackendServer().start(port);
        // startCollecting(true) triggers the retry; waiting for isRefreshing to drop keeps the
        // next step from overlapping this refresh.
        viewModel.startCollecting(true);
        waitUntil(() -> state(viewModel).feed instanceof LoadResultSuccess && state(viewModel).categoryItems instanceof LoadResultSuccess
                && !state(viewModel).isRefreshing);

        // With content on screen a failure only sends the message; the content stays.
        server.stop();
        // The event collector is started before the refresh is triggered, so the message that
        // refresh sends is already being awaited; first completes the Deferred on the first event.
        Deferred message = BuildersKt.async(ViewModelScopes.scope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.first(viewModel.getEventFlow(), c));
        viewModel.startCollecting(true);
        waitUntil(message::isCompleted);
        assertEquals(new UiMessage(new TextResource(R.string.home_refresh_failed), false), message.getCompleted());
        waitUntil(() -> !state(viewModel).isRefreshing);
        assertTrue(state(viewModel).feed instanceof LoadResultSuccess);
    }

    @Test
    public void theMinePagesRefreshSavesTheProfileThenReloadsTheRecentGamesAndFlagsAFailedReload() throws Exception {
        signIn();
        // Renames the account on the server only; the view model's refresh has to copy the new
        // name into the settings store.
        run(c -> account.getProfileApi().updateNickname(new NicknameUpdate("Bea"), c));
        AccountViewModel viewModel = new AccountViewModel(account, repository);
        viewModel.refresh();
        // The recent list starts unfetched (null), so non-null means the refresh's reload has
        // written it.
        waitUntil(() -> first(repository.observeList("recent")) != null);
        assertEquals(Arrays.asList("g101", "g100", "g103"), ids(first(repository.observeList("recent"))));
        assertEquals("Bea", ((SettingsSnapshot) first(settings.snapshots)).getAccount().getName());
        assertFalse(viewModel.getErrorState().getValue());

        // offline the refresh's failure is passed over and the reload's is flagged
        server.stop();
        viewModel.refresh();
        waitUntil(() -> viewModel.getErrorState().getValue());
    }
}
