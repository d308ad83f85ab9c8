/*
 * Drives the whole app through ComposeHostView against a BackendServer, asserting the screen text
 * after each step. In the expected text, labels that host.tap accepts appear in brackets, and a
 * text field's content appears in angle brackets. AppStart.settle runs after any step whose effect
 * goes through background work or main-looper delays. Each test repeats the same start: splash,
 * the update prompt closed by Cancel, then the prompt closed by Not now. Stopping the backend
 * partway makes the later requests fail, so the error paths can be checked.
 */
package com.norvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import okhttp3.HttpUrl;
import unnamed.ApiFactory;
import unnamed.AppComponentImpl;
import unnamed.ComposeHostView;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class RootContentTest {
    @Test
    public void theSplashThenTheHomeScreenWithTheBackendsGamesWhoseDetailStartsTheGameAndARefreshThatFailsShowsItsMessage() throws Exception {
        // Listens on the port of ApiFactory.baseUrl so that the app's requests reach it.
        BackendServer backend = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ComposeHostView host = AppStart.hostOf(controller.get());
            // The first settle shows the splash. The second lets the start-up update check
            // complete.
            AppStart.settle(host);
            assertEquals("logo\nLelebaoku\nPlay instantly, no install\nPlay in moderation and look after your health", host.getScreenText());
            AppStart.settle(host);
            // the check at start offers the backend's newer release; Cancel closes the prompt
            assertTrue(host.getScreenText(), host.getScreenText().contains("\nNew version 1.1.0\n\n[Cancel]\n[Update]\n"));
            assertTrue(host.tap("Cancel"));
            // After Cancel, a second prompt, closed by Not now, still covers the home screen.
            assertTrue(host.tap("Not now"));
            String home = host.getScreenText();
            assertTrue(home, home.startsWith("[About]\n[Mine]\n[Refresh]\n[art Sky Runner]"));
            assertTrue(home, home.contains("[puzzle]") && home.contains("Popular now\n[art Castle Clash Duel]"));

            // the home grid is lazy: scrolled two items down (through the ScrollBy semantics action),
            // the banner and the chips are no longer composed; scrolled back, only what was scrolled is consumed
            assertEquals(200f, host.scroll(200), 0f);
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[About]\n[Mine]\n[Refresh]\nPopular now\n[art Castle Clash Duel]"));
            assertEquals(-200f, host.scroll(-500), 0f);
            // Scrolling back restores exactly the first home text, so the banner and chips are
            // composed again.
            assertEquals(home, host.getScreenText());

            // a category chip shows that category's games, fetched when it is chosen
            assertTrue(host.tap("puzzle"));
            // The settle is needed because the chosen category's games are fetched, not already on
            // screen.
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().endsWith("[strategy]\n[art Block Bloom]\n[art Star Tiles]"));
            // Returns to the full list so the game taps below find Sky Runner.
            assertTrue(host.tap("All"));
            AppStart.settle(host);

            // a game opens its detail sheet, with the version of its fetched detail; Start goes to the game's play page
            assertTrue(host.tap("art Sky Runner"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().contains("[Close]\nSky Runner\n"));
            assertTrue(host.getScreenText(), host.getScreenText().contains("\nv2.3.1\nVersion\n"));
            assertTrue(host.tap("Start"));
            AppStart.settle(host);
            // The play page shows the game id, which for Sky Runner's entry is g100.
            assertEquals("[Back]\nPlaying g100", host.getScreenText());

            // home shows its view model's messages: a refresh that succeeds none, a failed one "Refresh failed"
            assertTrue(host.tap("Back"));
            assertTrue(host.tap("Refresh"));
            AppStart.settle(host);
            // With the backend up, a successful refresh adds no message.
            assertFalse(host.getScreenText(), host.getScreenText().contains("Refresh failed"));
            // With the backend stopped, the next refresh fails. The finally block stops the
            // backend again either way.
            backend.stop();
            assertTrue(host.tap("Refresh"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().endsWith("\nRefresh failed"));
            controller.pause().stop().destroy();
        } finally {
            backend.stop();
        }
    }

    @Test
    public void mineSignsInWithAnAvatarEditsTheNicknameLogsOutAndAboutOffersTheUpdateOrShowsItsError() throws Exception {
        BackendServer backend = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ComposeHostView host = AppStart.hostOf(controller.get());
            AppStart.settle(host);
            AppStart.settle(host);
            assertTrue(host.tap("Cancel"));
            assertTrue(host.tap("Not now"));
            assertTrue(host.tap("Mine"));
            AppStart.settle(host);
            // The signed-out Mine page offers only sign-in and the two info pages.
            assertEquals("[Back]\nMine\n[Sign in]\n[Privacy]\n[Terms]", host.getScreenText());
            assertTrue(host.tap("Sign in"));
            AppStart.settle(host);
            // the image picker's choice shows, and is sent as the avatar with the sign-in
            File png = new File(controller.get().getCacheDir(), "picked.png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            assertTrue(host.tap("Choose avatar"));
            // Robolectric records the started picker instead of launching it, and receiveResult
            // feeds back the file URI as the picker's result.
            Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            AppStart.settle(host);
            // The chosen file's name is shown under the button.
            assertTrue(host.getScreenText(), host.getScreenText().contains("[Choose avatar]\npicked.png\n"));
            // type writes into the first text field, which on this screen is the sign-in name.
            assertTrue(host.type("Ann"));
            assertTrue(host.tap("Sign in"));
            AppStart.settle(host);
            // signed in, Mine refreshes the account and reloads the recent games
            assertEquals("[Back]\nMine\nAnn\n[Log out]\nRecently played\nBlock Bloom\nSky Runner\nCastle Clash Duel\n<Ann>\n[Save nickname]\n[Privacy]\n[Terms]",
                    host.getScreenText());
            // Checks the backend's request log for the avatar PUT sent with the sign-in.
            assertTrue(backend.getReceived().stream().anyMatch(r -> r.getMethod().equals("PUT") && r.getPath().equals("/account/profile/avatar")));
            // The session manager from the singleton component holds a token after sign-in.
            SessionManager session = (SessionManager) ((AppComponentImpl) ((WgApplication) controller.get().getApplication()).generatedComponent()).sessionManagerProvider.get();
            assertNotNull(session.currentToken());

            assertTrue(host.type("  Bea "));
            assertTrue(host.tap("Save nickname"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[Back]\nMine\nBea\n[Log out]\n"));
            // The field keeps the typed spaces, while the shown nickname is trimmed to Bea.
            assertTrue(host.getScreenText(), host.getScreenText().contains("\n<  Bea >\n[Save nickname]\nNickname updated\n"));
            assertTrue(host.tap("Log out"));
            AppStart.settle(host);
            assertEquals("[Back]\nMine\nLogged out\n[Sign in]\n[Privacy]\n[Terms]", host.getScreenText());
            // Logging out clears the token as well as the page.
            assertNull(session.currentToken());

            assertTrue(host.tap("Terms"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[Back]\nTerms\n"));
            assertTrue(host.tap("Back"));
            // The first Back leaves Terms for Mine, and the second leaves Mine for home.
            assertTrue(host.tap("Back"));
            AppStart.settle(host);
            assertTrue(host.tap("About"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[Back]\nAbout\n[Check for updates New version 1.1.0]"));
            // the update check offers the release again, and Update downloads and verifies it
            assertTrue(host.tap("Check for updates New version 1.1.0"));
            AppStart.settle(host);
            assertTrue(host.tap("Update"));
            AppStart.settle(host);
            // Update stores the downloaded release in the cache's updates directory, under a name
            // that contains its version.
            assertTrue(new File(controller.get().getCacheDir(), "updates/wanhe-1.1.0.apk").isFile());
            // offline the check's error shows in the error dialog, which closes by itself
            backend.stop();
            assertTrue(host.tap("Check for updates New version 1.1.0"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().endsWith("\nSomething went wrong"));
            // Two more settles, about 2 s of looper time, let the error dialog close by itself.
            AppStart.settle(host);
            AppStart.settle(host);
            assertFalse(host.getScreenText(), host.getScreenText().contains("Something went wrong"));
            assertTrue(host.tap("Back"));
            AppStart.settle(host);
            // Back from About returns to the home screen.
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[About]\n[Mine]\n[Refresh]"));
            controller.pause().stop().destroy();
        } finally {
            backend.stop();
        }
    }
}
