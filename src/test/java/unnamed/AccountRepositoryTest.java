/*
 * Runs the account operations end to end against a local BackendServer listening on the port of
 * ApiFactory.baseUrl. repository builds the same object graph for each test: a SessionManager over
 * a settings store, an authorized client carrying AuthInterceptor and TokenAuthenticator, and the
 * AccountRepository on top. The tests sign in through updateRemoteAvatar and read back what was
 * saved with snapshot. Some tests also check the server's side, either through serverProfile with
 * the saved token or through server.getReceived, which lists every request the server got. The
 * view model tests wait on coroutines that run on the main looper, using ConsentFlowTest.until.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.kaicn.lelebaoku.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

// The account jobs against the backend stand-in, through AccountRepository as ComponentProvider ids 2 and 6 build it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountRepositoryTest extends SettingsTestBase {
    BackendServer server;
    HttpClient httpClient;
    Json json;

    @Before
    public void setUp() {
        ApiFactory.init(context);
        // Listens on the port the API base URL points at, so every client built by ApiFactory
        // reaches this server.
        server = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        httpClient = new HttpClient(new HttpClientBuilder());
        json = JsonConfig.lazyJson.getValue();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ids 7, 6, 15, 16, 14, 13, 12 and 2 over the given settings store
    AccountRepository repository(SettingsStore settings) {
        AuthApi authApi = ApiFactory.build(httpClient, json).create(AuthApi.class);
        // The SessionManager is shared by the interceptor that adds the token and by the
        // authenticator, so both see the same login.
        SessionManager sessionManager = new SessionManager(settings, authApi, null);
        HttpClientBuilder authorized = httpClient.newBuilder();
        authorized.interceptors.add(new AuthInterceptor(sessionManager));
        authorized.authenticator = new TokenAuthenticator(sessionManager);
        AccountApi accountApi = ApiFactory.build(new HttpClient(authorized), json).create(AccountApi.class);
        return new AccountRepository(settings, sessionManager, accountApi, new NetworkCaller(httpClient, json), appScope);
    }

    // the server's view of an account, asked with its token
    UserProfile serverProfile(String token) throws InterruptedException {
        HttpClientBuilder builder = httpClient.newBuilder();
        // A fixed-token interceptor, separate from the session, so the server can be asked
        // directly about a given token.
        builder.interceptors.add(new AuthInterceptor(token, (byte) 1));
        AccountApi api = ApiFactory.build(new HttpClient(builder), json).create(AccountApi.class);
        return ((ApiResponse<UserProfile>) await((s, c) -> api.getProfile(c))).requireBody();
    }

    static UserProfile signIn(AccountRepository repository, String nickname, ImageData avatar) throws InterruptedException {
        // Signs in by sending a nickname and an optional avatar; the returned UserProfile is what
        // the server stored.
        return (UserProfile) await((s, c) -> repository.updateRemoteAvatar(nickname, avatar, c));
    }

    @Test
    public void signInStoresTokenAndProfileWhichSurviveARestart() throws Exception {
        AccountRepository repository = repository(newSettings());
        // The input trims to "Brave Bear of the Northern Hills", which is 32 characters long; its
        // first 20 characters give the expected nickname.
        UserProfile profile = signIn(repository, "  Brave Bear of the Northern Hills ", null);
        // trimmed, then cut to 20 characters
        assertEquals("Brave Bear of the No", profile.getNickname());
        SettingsSnapshot saved = snapshot(repository.getSettingsLocal());
        // The cached value is the token, and the server maps it back to the same account key.
        assertEquals(profile.getAccountKey(), serverProfile(saved.getCached().getValue()).getAccountKey());
        assertEquals(new AppInfo(profile.getAccountKey(), "Brave Bear of the No", "", ""), saved.getAccount());

        // restart: a new store on the same file, and a new session and repository on it
        CoroutineScopeKt.cancel(storeScope, null);
        CoroutineScope restarted = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        try {
            SettingsStore settings = new SettingsStore(StoreFactory.create(restarted, new StoreFileProducer(context, (byte) 1)));
            assertEquals(saved, snapshot(settings));
            AccountRepository again = repository(settings);
            // the profile loads for editing with the saved login
            assertEquals(profile, await((s, c) -> again.fetchProfile(c)));
            assertTrue(await((s, c) -> FlowKt.first(again.getLoginState(), c)) instanceof DataPresent);
        } finally {
            CoroutineScopeKt.cancel(restarted, null);
        }
    }

    @Test
    public void aPickedAvatarIsSentAsBase64Jpeg() throws Exception {
        AccountRepository repository = repository(newSettings());
        signIn(repository, "Ann", null);
        AvatarImageLoader loader = new AvatarImageLoader(context, Dispatchers.getIO());

        File png = new File(context.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", png);
        // Decodes the picked PNG on the loader's dispatcher; the result is re-encoded as JPEG, as
        // the next two byte checks show.
        ImageData image = (ImageData) await((s, c) -> BuildersKt.withContext(loader.getDispatcher(), new CallLambda(loader, Uri.fromFile(png), null, 0), c));
        // JPEG's start-of-image marker
        assertEquals((byte) 0xFF, image.getBytes()[0]);
        assertEquals((byte) 0xD8, image.getBytes()[1]);

        // After an avatar is submitted, the saved account's label holds the avatar URL, and the
        // server serves exactly the bytes that were sent.
        UserProfile profile = (UserProfile) await((s, c) -> repository.submitAvatar(image, c));
        assertEquals(profile.getAvatarUrl(), snapshot(repository.getSettingsLocal()).getAccount().getLabel());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(profile.getAvatarUrl()).build()).execute()) {
            assertArrayEquals(image.getBytes(), served.body().bytes());
        }

    }

    @Test
    public void refreshSavesTheServersProfileOnlyForASavedLogin() throws Exception {
        AccountRepository repository = repository(newSettings());
        UserProfile profile = signIn(repository, "Ann", null);
        String token = snapshot(repository.getSettingsLocal()).getCached().getValue();
        // the nickname changes elsewhere
        HttpClientBuilder builder = httpClient.newBuilder();
        builder.interceptors.add(new AuthInterceptor(token, (byte) 1));
        AccountApi other = ApiFactory.build(new HttpClient(builder), json).create(AccountApi.class);
        // Changes the nickname through a second client with the same token, so only refresh can
        // bring "Bea" into local settings.
        await((s, c) -> other.updateNickname(new NicknameUpdate("Bea"), c));

        await((s, c) -> repository.refresh(c));
        SettingsSnapshot refreshed = snapshot(repository.getSettingsLocal());
        // After refresh, the fourth AppInfo field holds the account key, while at sign-in it was
        // empty.
        assertEquals(new AppInfo(profile.getAccountKey(), "Bea", "", profile.getAccountKey()), refreshed.getAccount());

        // logged out with the account key kept: nothing is asked
        await((s, c) -> repository.getSettingsLocal().updateLogin(null, null, c));
        // Counting requests before and after shows that refresh sent none.
        int asked = server.getReceived().size();
        await((s, c) -> repository.refresh(c));
        assertEquals(asked, server.getReceived().size());
        assertNull(snapshot(repository.getSettingsLocal()).getAccount());
    }

    // id 6's profile edit view model over the repository
    ProfileEditViewModel profileEdit(AccountRepository repository) {
        return new ProfileEditViewModel(repository, ApiFactory.build(httpClient, json).create(RecommendApi.class), new AvatarImageLoader(context, Dispatchers.getIO()));
    }

    // the next message of a view model, whose coroutines run on the main looper
    UiMessage nextMessage(ReceiveChannel<UiMessage> messages) throws InterruptedException {
        // Receives in appScope rather than with await, then polls until the Deferred completes;
        // getCompleted throws if it has not completed.
        Deferred<UiMessage> next = BuildersKt.async(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> messages.receive(c));
        ConsentFlowTest.until(next::isCompleted);
        return next.getCompleted();
    }

    @Test
    public void theProfileLoadsForEditingWithItsNicknameOrTheDefaultOne() throws Exception {
        AccountRepository repository = repository(newSettings());
        signIn(repository, "Ann", null);
        ProfileEditViewModel named = profileEdit(repository);
        ConsentFlowTest.until(() -> named.getUiState().getValue().getNickname().equals("Ann"));
        assertTrue(named.getUiState().getValue().getSignedIn());

        // an account without a nickname gets the first one suggested for the device's language
        signIn(repository, "   ", null);
        ProfileEditViewModel unnamed = profileEdit(repository);
        ConsentFlowTest.until(() -> unnamed.getUiState().getValue().getNickname().equals("Happy Bear"));

        // signed out: nothing is fetched and the sign-up form shows
        await((s, c) -> repository.logout(c));
        // Logout reaches the server asynchronously, so the test waits for the request before
        // taking the count that must not grow.
        ConsentFlowTest.until(() -> server.getReceived().stream().anyMatch(r -> r.getPath().equals("/auth/logout")));
        int asked = server.getReceived().size();
        ProfileEditViewModel signedOut = profileEdit(repository);
        ConsentFlowTest.until(() -> !signedOut.getUiState().getValue().getSignedIn());
        assertEquals("", signedOut.getUiState().getValue().getNickname());
        assertEquals(asked, server.getReceived().size());
    }

    @Test
    public void aNicknameUpdateIsTrimmedAndCutThenReportedOrGivesTheServersText() throws Exception {
        AccountRepository repository = repository(newSettings());
        signIn(repository, "Ann", null);
        NicknameViewModel viewModel = new NicknameViewModel(repository);
        // The name trims to "Quiet Chess Player Extraordinaire", and its first 20 characters give
        // "Quiet Chess Player E".
        viewModel.save("   Quiet Chess Player Extraordinaire ");
        assertEquals(new UiMessage(new TextResource(R.string.mine_nickname_updated), true), nextMessage(viewModel.getMessages()));
        assertEquals("Quiet Chess Player E", snapshot(repository.getSettingsLocal()).getAccount().getName());

        // A name that is blank after trimming is refused with the server's own message text, and
        // the saved name stays as it was.
        viewModel.save("    ");
        assertEquals(new UiMessage(new TextResource(0, "A nickname has 1 to 20 characters"), false), nextMessage(viewModel.getMessages()));
        assertEquals("Quiet Chess Player E", snapshot(repository.getSettingsLocal()).getAccount().getName());
    }

    @Test
    public void aPickedImageIsKeptForSendingAndAnUnreadableOneIsRefused() throws Exception {
        AccountRepository repository = repository(newSettings());
        signIn(repository, "Ann", null);
        ProfileEditViewModel viewModel = profileEdit(repository);
        ConsentFlowTest.until(() -> viewModel.getUiState().getValue().getNickname().equals("Ann"));

        File png = new File(context.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        viewModel.pickAvatar(Uri.fromFile(png));
        // The picked image becomes the avatar shown in the UI state, and the decoded image waits
        // for a later submit.
        ConsentFlowTest.until(() -> Uri.fromFile(png).equals(viewModel.getUiState().getValue().getAvatar()));
        assertNotNull(viewModel.getPendingImage());

        // as on a device, data that is no image decodes to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File text = new File(context.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        viewModel.pickAvatar(Uri.fromFile(text));
        assertEquals(new UiMessage(new TextResource(R.string.data_avatar_unsupported), false), nextMessage(viewModel.getMessages()));
        // A refused pick leaves the earlier avatar in place.
        assertEquals(Uri.fromFile(png), viewModel.getUiState().getValue().getAvatar());
    }

    @Test
    public void logOutClearsTheLocalAccountEndsTheSessionAndSaysSo() throws Exception {
        AccountRepository repository = repository(newSettings());
        signIn(repository, "Ann", null);
        await((s, c) -> repository.fetchProfile(c));
        String token = snapshot(repository.getSettingsLocal()).getCached().getValue();
        // logging out doesn't reach the catalog
        AccountViewModel viewModel = new AccountViewModel(repository, null);
        viewModel.logout();
        assertEquals(new UiMessage(new TextResource(R.string.mine_logged_out), false), nextMessage(viewModel.getEvents()));
        SettingsSnapshot cleared = snapshot(repository.getSettingsLocal());
        assertNull(cleared.getCached());
        assertNull(cleared.getAccount());
        // the sign-out runs in the app scope after the local login is gone
        for (int i = 0; i < 100 && !server.getReceived().get(server.getReceived().size() - 1).getPath().equals("/auth/logout"); i++) {
            Thread.sleep(50);
        }
        try {
            // The old token must now be rejected with 401, which proves the server ended the
            // session; reaching fail() means it did not.
            serverProfile(token);
            fail();
        } catch (retrofit2.HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
