/*
 * Gets view models through the activity's own store, default factory and creation extras, and
 * checks that they hold the singleton component's repository instances.
 */
package com.norvilix.android;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponentImpl;
import unnamed.KClasses;
import unnamed.KeyedStateStore;
import unnamed.ModelProvider;
import unnamed.UpdateViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {
    @Test
    public void theActivitysFactoryMakesTheHomeAndUpdateViewModelsOnTheSingletonRepositories() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppComponentImpl app = (AppComponentImpl) ((WgApplication) activity.getApplication()).generatedComponent();
        // Built from the activity's store, factory and extras, so models come from the same
        // factory the activity uses.
        ModelProvider provider = new ModelProvider(activity.viewModelStore(), activity.defaultViewModelFactory(), activity.creationExtras());
        // "home" and "update" are store keys, so each model gets its own slot in the activity's
        // store.
        KeyedStateStore home = (KeyedStateStore) provider.getModel(KClasses.of(KeyedStateStore.class), "home");
        UpdateViewModel update = (UpdateViewModel) provider.getModel(KClasses.of(UpdateViewModel.class), "update");
        // assertSame shows the home model's store is the singleton component's catalog repository
        // instance.
        assertSame(app.catalogRepositoryProvider.get(), home.getStore());
        assertSame(app.downloadControllerProvider.get(), update.updateRepository);
        controller.pause().stop().destroy();
    }
}
