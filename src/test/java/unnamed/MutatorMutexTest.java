/*
 * Exercises two parts of the mutation machinery from blocking JUnit code: one test races two
 * mutate calls inside a single runBlocking and inspects the jobs afterwards, the other passes an
 * error response straight to a MutationRunner and inspects a temporary cache directory.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.MutatePriority;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import okio.FileSystem;
import okio.Path;
import org.junit.Test;

// MutationRunner's claim through MutatorMutex.mutate: a newer mutation cancels the one holding the
// lock, runs once that one has let the lock go, and clears the current mutator when done.
public class MutatorMutexTest {
    @Test
    public void newerMutationInterruptsTheRunningOne() throws Exception {
        MutatorMutex mutex = new MutatorMutex();
        // One-element arrays let the lambdas hand their jobs out of runBlocking for the assertions
        // after it returns.
        Job[] first = new Job[1];
        Deferred<?>[] second = new Deferred<?>[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            CoroutineScope s = (CoroutineScope) scope;
            // UNDISPATCHED runs the first mutation at once until its long delay suspends, so it
            // already holds the lock when the second call arrives; only cancellation can end that
            // delay within the test.
            first[0] = BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (sc, c) -> mutex.mutate(MutatePriority.Default, k -> DelayKt.delay(60_000L, (Continuation<Unit>) k), (Continuation) c));
            // Also started undispatched, so its mutate call reaches the mutex before runBlocking
            // waits for both children.
            second[0] = BuildersKt.async(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (sc, c) -> mutex.mutate(MutatePriority.Default, k -> "second", (Continuation) c));
            return Unit.INSTANCE;
        });
        assertTrue(first[0].isCancelled());
        // The interruption may be the cancellation exception itself or wrapped as its cause, so
        // both are accepted.
        assertTrue(first[0].getCancellationException() instanceof MutationInterruptedException
                || first[0].getCancellationException().getCause() instanceof MutationInterruptedException);
        assertEquals("second", second[0].getCompleted());
        assertNull(mutex.getCurrentMutator().get());
    }

    // MutationRunner's network step: an error response fails the fetch and leaves the disk cache empty.
    @Test
    public void anErrorResponseIsNotWrittenToTheDiskCache() throws Exception {
        File cache = Files.createTempDirectory("images").toFile();
        String url = "http://127.0.0.1/icon.png";
        NetworkFetcher fetcher = new NetworkFetcher(url, FileSystem.SYSTEM, Path.get(cache));
        MutationRunner step = new MutationRunner(new Ref.ObjectRef<>(), fetcher, new Ref.ObjectRef<>(),
                new NetworkRequest(url, "GET", new NetworkHeaders(Map.of())), null);
        // The max-age header gives the response a cache lifetime, so the empty directory
        // afterwards comes down to the 500 status.
        NetworkResponse error = new NetworkResponse(500, new NetworkHeaders(Map.of("Cache-Control", "max-age=600")),
                new NetworkResponseBody("Server error".getBytes()));
        assertThrows(IllegalStateException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> step.invoke(error, c)));
        assertArrayEquals(new String[0], cache.list());
    }
}
