package com.norvilix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;

@RunWith(RobolectricTestRunner.class)
public class RootContentTest {
    @Test
    public void theSplashShowsWhileItsEntranceRunsThenMakesWayForTheNavigationRoot() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeHostView host = AppStart.hostOf(controller.get());
        AppStart.settle(host);
        assertEquals("logo\nLelebaoku\nPlay instantly, no install\nPlay in moderation and look after your health", host.getScreenText());
        AppStart.settle(host);
        assertFalse(host.getScreenText().contains("Lelebaoku"));
        controller.pause().stop().destroy();
    }
}
