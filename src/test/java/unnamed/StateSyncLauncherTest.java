/*
 * Checks StateSyncLauncher.sync against a target that records its writes and a source that returns
 * 9 at once. Inside runBlocking the test expects the interval 5, then null, then 9, the non-null
 * values wrapped in StateValue. It then runs sync with a scope whose dispatcher only queues tasks,
 * drains them newest first, and expects 9 to end up in the target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

public class StateSyncLauncherTest {

    @Test
    public void syncWritesTheIntervalThenTheValueReadFromTheSource() throws InterruptedException {
        ArrayList<Object> writes = new ArrayList<>();
        // Appends every value set, null included, so the order of writes can be checked.
        MutableState target = new MutableState() {
            Object value;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object value) {
                this.value = value;
                writes.add(value);
            }
        };
        // Returns 9 directly instead of suspending, so the read completes within the same call.
        StateSource source = continuation -> 9L;

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new StateSyncLauncher((CoroutineScope) scope, target).sync(source, 5L, (Continuation) continuation));

        // The second writer clears the value first, so observers see a change even for an equal value.
        assertEquals(3, writes.size());
        assertEquals(5L, ((StateValue) writes.get(0)).value);
        assertNull(writes.get(1));
        assertEquals(9L, ((StateValue) writes.get(2)).value);

        // On a scope that runs the launched writers last first, the value read is still written last.
        ArrayDeque<Runnable> queued = new ArrayDeque<>();
        CoroutineScope lastFirst = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(queued::add));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new StateSyncLauncher(lastFirst, target).sync(source, 5L, (Continuation) continuation));
        while (!queued.isEmpty()) queued.pollLast().run();
        assertEquals(9L, ((StateValue) target.getValue()).value);
    }
}
