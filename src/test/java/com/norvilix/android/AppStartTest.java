/*
 * Starts MainActivity under Robolectric to check that its view model gets its dependencies from
 * the app's singleton component, and that onNewIntent passes the intent to the activity's channel.
 */
package com.norvilix.android;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;
import unnamed.MainViewModel;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theAppStartsWithItsRootContentAndTheMainViewModelBecomesReady() throws Exception {
        WgApplication app = (WgApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ComposeHostView host = AppStart.hostOf(activity);
        assertTrue(host.getRoot() != null);
        MainViewModel viewModel = (MainViewModel) activity.viewModelFactory.getValue();
        // The view model came from the singleton component's settings store.
        assertSame(app.lazyComponent.generatedComponent(), ((unnamed.ActivityComponentImpl) activity.generatedComponent()).singletonComponent);
        // assertSame shows the view model holds the very instance the singleton component's
        // provider returns.
        assertSame(((unnamed.AppComponentImpl) app.generatedComponent()).settingsStoreProvider.get(), viewModel.settings);
        // Each settle sleeps 20 × 50 ms and advances the main looper by the same 1 s. Up to 100
        // rounds therefore allow about 100 s before the assertion below fails.
        for (int i = 0; i < 100 && !viewModel.isReady(); i++) {
            AppStart.settle(host);
        }
        assertTrue(viewModel.isReady());
        controller.pause().stop().destroy();
    }

    @Test
    public void onNewIntentHandsTheIntentToTheUiChannel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("lelebaoku://game/7"));
        activity.onNewIntent(intent);
        // runBlocking suspends on receive until an element arrives, with no timeout. assertSame
        // checks that the exact Intent object passed in is the one received.
        assertSame(intent, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.intentChannel.receive(c)));
    }
}
