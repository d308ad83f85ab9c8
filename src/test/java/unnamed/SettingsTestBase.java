/*
 * Gives each settings test a fresh store on a file under the Robolectric application's context,
 * plus blocking helpers. Tests call newSettings, write preferences with edit or signIn and read
 * state back with snapshot; each helper runs one suspend call under runBlocking, so the test
 * thread waits for it. Stores work on storeScope, and tearDown cancels the job both scopes share.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

// Settings store as ComponentProvider ids 5, 4 and 3 build it, and the helpers the settings tests share.
public abstract class SettingsTestBase {
    final Context context = RuntimeEnvironment.getApplication();
    // the app scope (ComponentProvider id 5) and the store scope with the IO dispatcher (ids 4 and 25)
    final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /**
     * Keeps appScope's SupervisorJob and only swaps the dispatcher, so both scopes share one job.
     */
    final CoroutineScope storeScope = CoroutineScopeKt.CoroutineScope(appScope.getCoroutineContext().plus(Dispatchers.getIO()));

    @After
    public void tearDown() {
        // Cancels the shared job after each test, cancelling any store or collector still running
        // in either scope.
        CoroutineScopeKt.cancel(appScope, null);
    }

    // ids 4 and 3: the settings preferences store and the SettingsStore on it
    SettingsStore newSettings() {
        return new SettingsStore(StoreFactory.create(storeScope, new StoreFileProducer(context, (byte) 1)));
    }

    static Object await(kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object> block) throws InterruptedException {
        // Runs the suspend block to completion on the calling thread and returns what it resumed
        // with; an exception from the block is rethrown here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((CoroutineScope) scope, c));
    }

    static void edit(SettingsStore settings, Function1<PreferenceReader, Unit> transform) throws InterruptedException {
        await((s, c) -> settings.dataStore.edit(transform, c));
    }

    static void signIn(SettingsStore settings, String id) throws InterruptedException {
        edit(settings, p -> {
            // signIn writes just these three fields; other preferences keep their values.
            p.set(PreferenceKeys.appId, id);
            p.set(PreferenceKeys.appName, "Ann");
            p.set(PreferenceKeys.appLabel, "ann.png");
            return Unit.INSTANCE;
        });
    }

    static SettingsSnapshot snapshot(SettingsStore settings) throws InterruptedException {
        // Takes the first value snapshots emits and then stops collecting.
        return (SettingsSnapshot) await((s, c) -> FlowKt.first(settings.snapshots, c));
    }

}
