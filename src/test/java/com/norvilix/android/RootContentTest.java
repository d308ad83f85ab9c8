package com.norvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import okhttp3.HttpUrl;
import unnamed.ApiFactory;
import unnamed.ComposeHostView;

@RunWith(RobolectricTestRunner.class)
public class RootContentTest {
    @Test
    public void theSplashThenTheHomeScreenWithTheBackendsGamesWhoseDetailStartsTheGame() throws Exception {
        BackendServer backend = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ComposeHostView host = AppStart.hostOf(controller.get());
            AppStart.settle(host);
            assertEquals("logo\nLelebaoku\nPlay instantly, no install\nPlay in moderation and look after your health", host.getScreenText());
            AppStart.settle(host);
            String home = host.getScreenText();
            assertTrue(home, home.startsWith("[Refresh]\n[art Sky Runner]"));
            assertTrue(home, home.contains("[puzzle]") && home.contains("Popular now\n[art Castle Clash Duel]"));

            // the home grid is lazy: scrolled two items down (through the ScrollBy semantics action),
            // the banner and the chips are no longer composed; scrolled back, only what was scrolled is consumed
            assertEquals(200f, host.scroll(200), 0f);
            assertTrue(host.getScreenText(), host.getScreenText().startsWith("[Refresh]\nPopular now\n[art Castle Clash Duel]"));
            assertEquals(-200f, host.scroll(-500), 0f);
            assertEquals(home, host.getScreenText());

            // a category chip shows that category's games, fetched when it is chosen
            assertTrue(host.tap("puzzle"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().endsWith("[strategy]\n[art Block Bloom]\n[art Star Tiles]"));
            assertTrue(host.tap("All"));
            AppStart.settle(host);

            // a game opens its detail sheet, whose Start goes to the game's play page
            assertTrue(host.tap("art Sky Runner"));
            AppStart.settle(host);
            assertTrue(host.getScreenText(), host.getScreenText().contains("[Close]\nSky Runner\n"));
            assertTrue(host.tap("Start"));
            AppStart.settle(host);
            assertEquals("[Back]\nPlaying g100", host.getScreenText());
            controller.pause().stop().destroy();
        } finally {
            backend.stop();
        }
    }
}
