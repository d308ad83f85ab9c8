package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The settings steps of the consent coroutine (SuspendActionContinuation kind 3): wait for the
// settings flag, then follow the signed-in account's id.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentFlowTest extends SettingsTestBase {
    @Test
    public void waitsForTheSettingsFlagThenFollowsTheAccountId() throws Exception {
        SettingsStore settings = newSettings();
        LinkedBlockingQueue<String> seen = new LinkedBlockingQueue<>();
        Thread waiting = new Thread(() -> {
            try {
                seen.add("ready " + await((s, c) -> m41.H(settings.loadedFlow, new ReadyPredicate(2, null), c)));
            } catch (InterruptedException ignored) {
            }
        });
        waiting.start();
        assertNull(seen.poll(500, TimeUnit.MILLISECONDS));
        TranslationRepositoryTest.enable(settings);
        assertEquals("ready true", seen.poll(10, TimeUnit.SECONDS));

        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> FlowKt.distinctUntilChanged(new FlowMapper(settings.changesFlow, 15)).collect((id, k) -> {
                    seen.add("id " + id);
                    return Unit.INSTANCE;
                }, c));
        assertEquals("id null", seen.poll(10, TimeUnit.SECONDS));
        await((s, c) -> settings.saveKey("k", c));
        signIn(settings, "42");
        assertEquals("id 42", seen.poll(10, TimeUnit.SECONDS));
    }
}
