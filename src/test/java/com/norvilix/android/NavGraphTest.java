package com.norvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvilix.feature.home.HomeDestination;
import com.norvilix.feature.play.PlayDestination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.HttpUrl;
import unnamed.ApiFactory;
import unnamed.AppComponentImpl;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.DestinationHandler;
import unnamed.EffectLambda;
import unnamed.KClasses;
import unnamed.ModelProvider;
import unnamed.NavController;
import unnamed.Navigation;
import unnamed.NavigationAction;
import unnamed.SessionManager;

/** The navigation display over the app's graph (EffectLambda kind 6), on the activity's view models. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    BackendServer backend;
    ActivityController<MainActivity> activity;
    NavController nav;
    ComposeHostView host;

    @Before
    public void start() throws Exception {
        backend = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = activity.get();
        ModelProvider models = new ModelProvider(main.viewModelStore(), main.defaultViewModelFactory(), main.creationExtras());
        DestinationHandler handler = type -> models.getModel(KClasses.of(type), type.getName());
        nav = new NavController();
        EffectLambda graph = new EffectLambda(handler, null, nav, (Object) null, (byte) 6);
        host = new ComposeHostView(main);
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, changed) -> {
            Navigation.navHost(nav, HomeDestination.INSTANCE, null, null, null, null, null, null, null, null, null, graph, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        AppStart.settle(host);
    }

    @After
    public void stop() {
        activity.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void startsOnHomeAndAboutAndPlayOpenAndGoBack() throws Exception {
        String home = host.getScreenText();
        assertTrue(home, home.startsWith("[Refresh]"));
        new NavigationAction(nav, (byte) 9).invoke();
        AppStart.settle(host);
        assertTrue(host.getScreenText(), host.getScreenText().startsWith("[Back]\nAbout\n[Check for updates"));
        assertTrue(host.tap("Back"));
        AppStart.settle(host);
        assertEquals(home, host.getScreenText());

        nav.navigate(new PlayDestination("g1", null), false);
        AppStart.settle(host);
        assertEquals("[Back]\nPlaying g1", host.getScreenText());
    }

    @Test
    public void loginSignsInToMineAndMineLogsOut() throws Exception {
        SessionManager session = (SessionManager) ((AppComponentImpl) ((WgApplication) activity.get().getApplication()).generatedComponent()).sessionManagerProvider.get();
        new NavigationAction(nav, (byte) 5).invoke();
        AppStart.settle(host);
        assertTrue(host.getScreenText(), host.getScreenText().startsWith("Sign in\n"));
        assertTrue(host.tap("Sign in"));
        AppStart.settle(host);
        assertEquals("Mine\n[Log out]", host.getScreenText());
        assertNotNull(session.currentToken());

        assertTrue(host.tap("Log out"));
        AppStart.settle(host);
        assertTrue(host.getScreenText().startsWith("Sign in\n"));
        assertNull(session.currentToken());
    }
}
