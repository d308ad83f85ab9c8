/*
 * Calls the app's Retrofit APIs over real HTTP against a local BackendServer. setUp assembles the
 * app's client chain: a base OkHttp client with timeouts and a User-Agent, a logging copy of it,
 * and an authorized copy whose AuthInterceptor and TokenAuthenticator read the login from the
 * settings store. Tests call each suspend API through runBlocking, mostly via runFetch, through
 * which failures reach the caller as HttpStatusException or NetworkException, then inspect the
 * parsed models and the requests the server recorded. tearDown stops the server and cancels the
 * store's scope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Build;

import java.util.Base64;
import java.util.List;

import backend.BackendServer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's API clients, built as ComponentProvider's HTTP ids build them, against the backend
 * stand-in at the app's api_base_url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {
    private BackendServer server;
    private Json json;
    private HttpClient httpClient;
    private SessionManager sessionManager;
    private CoroutineScope storeScope;
    private SettingsStore settings;
    private AuthApi authApi;
    private CatalogApi catalogApi;
    private AccountApi accountApi;

    @Before
    public void setUp() {
        ApiFactory.init(RuntimeEnvironment.getApplication());
        // The server takes its port from the app's configured base URL, so the clients need no URL
        // change.
        server = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());

        // id 0: the base client with the User-Agent; id 8 adds logging; id 10 the JSON format.
        String userAgent = "WanHe-Android/1.0.0 (Android " + Build.VERSION.RELEASE + ")";
        HttpClientBuilder builder = new HttpClientBuilder();
        // Timeouts are stored in milliseconds: 10 s to connect, 15 s to read and to write.
        builder.connectTimeoutMillis = TimeoutUtil.secondsToMillis(10L);
        builder.readTimeoutMillis = TimeoutUtil.secondsToMillis(15L);
        builder.writeTimeoutMillis = TimeoutUtil.secondsToMillis(15L);
        builder.interceptors.add(new UserAgentInterceptor(userAgent, (byte) 0));
        HttpClient baseClient = new HttpClient(builder);
        HttpClientBuilder logged = baseClient.newBuilder();
        // The User-Agent added to the base builder still reaches the server through the clients
        // built from it, as the catalog test checks.
        logged.interceptors.add(new HttpLoggingInterceptor());
        httpClient = new HttpClient(logged);
        json = JsonConfig.lazyJson.getValue();

        // id 7 (AuthApi on the plain client), ids 15, 16, 14 (the authorized client), 13, 12, 19.
        authApi = ApiFactory.build(httpClient, json).create(AuthApi.class);
        // ids 4, 3 and 6: the settings store keeps the login the session manager reads.
        storeScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        settings = new SettingsStore(StoreFactory.create(storeScope, new StoreFileProducer(RuntimeEnvironment.getApplication(), (byte) 1)));
        sessionManager = new SessionManager(settings, authApi, null);
        HttpClientBuilder authorized = httpClient.newBuilder();
        authorized.interceptors.add(new AuthInterceptor(sessionManager));
        // Unlike the client in HomeFeedTest, this one also has a TokenAuthenticator, which the
        // renewal test depends on.
        authorized.authenticator = new TokenAuthenticator(sessionManager);
        retrofit2.Retrofit apiAdapter = ApiFactory.build(new HttpClient(authorized), json);
        accountApi = apiAdapter.create(AccountApi.class);
        catalogApi = apiAdapter.create(CatalogApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
        CoroutineScopeKt.cancel(storeScope, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // Runs a suspend block to completion on the calling thread and returns its result, cast
        // unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T fetch(Function1<Continuation, Object> call) throws InterruptedException {
        // Routes the call through runFetch, the path whose errors the failures test checks.
        return await((scope, continuation) -> NetworkCallsKt.runFetch((Function1) call, continuation));
    }

    private String signIn() throws InterruptedException {
        AccountSession session = fetch(authApi::createAccount);
        saveLogin(session.getProfile(), session.getToken());
        // The token is returned so tests can compare it with the Authorization header the server
        // received.
        return session.getToken();
    }

    private void saveLogin(UserProfile profile, String token) throws InterruptedException {
        await((s, c) -> settings.updateLogin(profile, new CachedValue(token, false), c));
    }

    @Test
    public void catalogCallsReturnParsedModelsAndCarryTheUserAgent() throws Exception {
        HomeFeed home = fetch(catalogApi::getHome);
        assertEquals(3, home.getItems().size());
        assertEquals("Popular now", home.getSections().get(0).getTitle());
        assertEquals("g103", home.getSections().get(0).getItems().get(0).getId());
        assertNull(home.getSections().get(1).getSubtitle());
        assertEquals(CategoryType.STRATEGY, home.getCategories().get(3).getType());

        CategoryPage puzzles = fetch(c -> catalogApi.getCategoryGames(CategoryType.PUZZLE, c));
        assertEquals(2, puzzles.getGames().size());
        for (GameItem game : puzzles.getGames()) {
            assertEquals(CategoryType.PUZZLE, game.getCategory());
        }

        GameDetail detail = fetch(c -> catalogApi.getGame("g103", c));
        assertEquals("com.example.castleduel", detail.getPackageName());
        assertTrue(detail.getTags().contains(GameTag.MULTIPLAYER));
        assertEquals(1719892800000L, detail.getUpdatedAt().toInstant().toEpochMilli());
        // The download URL points back at the local server, on whatever port it was given.
        assertTrue(detail.getDownloadUrl().startsWith("http://127.0.0.1:"));

        BackendServer.Received last = server.getReceived().get(server.getReceived().size() - 1);
        assertEquals("/catalog/games/g103", last.getPath());
        assertEquals("WanHe-Android/1.0.0 (Android " + Build.VERSION.RELEASE + ")", last.getHeaders().get("user-agent"));
        // No login is saved in this test, so the authorized client sends no Authorization header.
        assertNull(last.getHeaders().get("authorization"));
    }

    @Test
    public void accountCallsCarryTheSessionToken() throws Exception {
        String token = signIn();
        UserProfile profile = fetch(accountApi::getProfile);
        // A new account starts with an empty nickname.
        assertEquals("", profile.getNickname());
        assertEquals("Bearer " + token, server.getReceived().get(server.getReceived().size() - 1).getHeaders().get("authorization"));

        RecentGameList recent = fetch(c -> accountApi.getRecentGames(2, c));
        assertEquals(2, recent.getEntries().size());
        RecentGame first = recent.getEntries().get(0);
        assertEquals("g101", first.game.getId());
        // The server's offset is kept in lastPlayedAt instead of being converted.
        assertEquals("2024-08-10T21:15+08:00", first.lastPlayedAt.toString());

        // As AccountRepository builds it: the plain client with the new account's token.
        NetworkCaller caller = new NetworkCaller(httpClient, json);
        HttpClientBuilder builder = caller.httpClient.newBuilder();
        // This client carries the token given here instead of reading it from the session manager,
        // and it is built on the plain client without the authenticator.
        builder.interceptors.add(new AuthInterceptor(token, (byte) 1));
        AccountApi api = ApiFactory.build(new HttpClient(builder), caller.serializer).create(AccountApi.class);
        UserProfile named = fetch(c -> api.updateNickname(new NicknameUpdate("Brave Bear"), c));
        assertEquals("Brave Bear", named.getNickname());
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        // The avatar goes up as a content type plus the Base64 text of the bytes.
        AvatarUpload upload = new AvatarUpload(ContentType.IMAGE_JPEG, Base64.getEncoder().encodeToString(jpeg));
        UserProfile withAvatar = fetch(c -> api.uploadAvatar(upload, c));
        // The upload keeps the account key and the nickname set just before it, and adds an avatar
        // URL.
        assertEquals(profile.getAccountKey(), withAvatar.getAccountKey());
        assertNotNull(withAvatar.getAvatarUrl());
        assertEquals("Brave Bear", withAvatar.getNickname());
    }

    @Test
    public void suggestionsAndUpdateInfoComeFromWhatWasSent() throws Exception {
        RecommendApi recommendApi = ApiFactory.build(httpClient, json).create(RecommendApi.class);
        // The locale picks the language and the count limits the list; a null locale gives English
        // names.
        NicknameSuggestions zh = fetch(c -> recommendApi.getNicknameSuggestions("zh-CN", 3, c));
        assertEquals(List.of("快乐的小熊", "勇敢的旅人", "安静的棋手"), zh.nicknames);
        NicknameSuggestions en = fetch(c -> recommendApi.getNicknameSuggestions(null, 2, c));
        assertEquals(List.of("Happy Bear", "Brave Rover"), en.nicknames);

        // id 23: the update API on the plain client; only a newer release comes back.
        UpdateApi updateApi = ApiFactory.build(httpClient, json).create(UpdateApi.class);
        // Version code 1 on CN gets a release with version code 3; version code 2 on GLOBAL gets
        // success with no body.
        ApiResponse<UpdatePayload> newer = await((s, c) -> updateApi.checkUpdate(Platform.ANDROID, RegionType.CN, 1L, c));
        assertTrue(newer.getSuccess());
        assertEquals(3L, newer.getBody().getVersionCode());
        assertEquals("1.2.0", newer.getBody().getVersionName());
        assertEquals(Long.valueOf(31457280L), newer.getBody().getSize());
        ApiResponse<UpdatePayload> current = await((s, c) -> updateApi.checkUpdate(Platform.ANDROID, RegionType.GLOBAL, 2L, c));
        assertTrue(current.getSuccess());
        assertNull(current.getBody());
    }

    @Test
    public void failuresReachTheCallerAsTheAppsErrors() throws Exception {
        // A failed envelope: its code and message.
        try {
            fetch(c -> catalogApi.getGame("missing", c));
            fail();
        } catch (HttpStatusException e) {
            // An envelope that reports failure gives HttpStatusException carrying the server's
            // error code and message.
            assertEquals("game_not_found", e.code);
            assertEquals("No game missing", e.getMessage());
        }
        // A non-2xx answer: no session, and no token to renew.
        try {
            fetch(accountApi::getProfile);
            fail();
        } catch (HttpStatusException e) {
            assertEquals(401, e.status);
            // Without a saved login the call is refused, and the exception's code is built from
            // the status.
            assertEquals("http_401", e.code);
        }
        // No answer at all.
        server.stop();
        try {
            fetch(catalogApi::getHome);
            fail();
        } catch (NetworkException e) {
            // With the server stopped the connection itself fails, which surfaces as
            // NetworkException.
            assertEquals("network error", e.getMessage());
        }
    }

    @Test
    public void aRefusedTokenIsRenewedOnceThenGivenUp() throws Exception {
        String token = signIn();
        // Makes the server refuse this token, so the next account call is answered 401 and
        // TokenAuthenticator steps in.
        server.expire(token);
        UserProfile profile = fetch(accountApi::getProfile);
        assertNotNull(profile.getAccountKey());
        String renewed = sessionManager.getToken();
        assertNotEquals(token, renewed);
        int size = server.getReceived().size();
        // The last two requests are the renewal and then the retried call with the new token, so a
        // single renewal was enough.
        assertEquals("/auth/refresh", server.getReceived().get(size - 2).getPath());
        assertEquals("Bearer " + renewed, server.getReceived().get(size - 1).getHeaders().get("authorization"));

        // A token the server never issued can't be renewed: the 401 reaches the caller.
        saveLogin(null, "unknown");
        try {
            fetch(accountApi::getProfile);
            fail();
        } catch (HttpStatusException e) {
            assertEquals(401, e.status);
        }
        // The renewal is the last request recorded, so after the failed renewal the original call
        // was not sent again.
        assertEquals("/auth/refresh", server.getReceived().get(server.getReceived().size() - 1).getPath());
    }
}
