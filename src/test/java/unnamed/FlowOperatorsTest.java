/*
 * Runs hand-written flow operators against kotlinx.coroutines flows inside runBlocking.
 * CatchingFlowOperator is tested in two modes against an upstream that suspends before failing:
 * mode 1 catches the upstream error and mode 0 acts on completion. WhileSubscribedPolicy's command
 * output is read through transformLatest with a CollectLoop. LatestTransformFlow is checked to
 * cancel a transform that is still running when the next value arrives. Results are gathered by a
 * collector that appends each value to a list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import org.junit.Test;

public class FlowOperatorsTest {

    // Emits 1, waits, then fails on 2, so the operators are resumed after a suspension.
    private static Flow failingUpstream() {
        // onEach runs its action before emitting. Value 1 suspends for 10 ms and is then emitted,
        // while value 2 throws, so 2 is never emitted.
        kotlinx.coroutines.flow.Flow<Integer> real = FlowKt.onEach(FlowKt.flowOf(1, 2), (value, k) -> {
            if (value == 2) {
                throw new IllegalStateException("boom");
            }
            return DelayKt.delay(10, k);
        });
        // Adapts the library flow to the app's Flow interface by forwarding collect.
        return (collector, k) -> real.collect(collector, k);
    }

    private static Object collect(Flow flow, List<Object> into) throws InterruptedException {
        FlowCollector<Object> collector = (value, k) -> {
            into.add(value);
            return Unit.INSTANCE;
        };
        // runBlocking returns once the flow completes and rethrows the exception if the flow
        // fails.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> flow.collect(collector, k));
    }

    @Test
    public void catchEmitsFromTheHandlerAfterTheUpstreamFails() throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        Function3<Object, Object, Object, Object> handler =
                (collector, error, k) -> ((FlowCollector<Object>) collector).emit("caught " + ((Throwable) error).getMessage(), (Continuation) k);
        // Mode 1 hands the upstream's exception to the handler, which emits in its place. The 1 is
        // therefore followed by the handler's value, and no exception escapes.
        collect(new CatchingFlowOperator(failingUpstream(), handler, (byte) 1), seen);
        assertEquals(Arrays.asList(1, "caught boom"), seen);
    }

    @Test
    public void completionHandlerSeesTheCauseAndTheFailureStillEnds() throws InterruptedException {
        List<Object> causes = new ArrayList<>();
        Function3<Object, Object, Object, Object> handler = (collector, cause, k) -> {
            causes.add(cause);
            return Unit.INSTANCE;
        };
        List<Object> seen = new ArrayList<>();
        try {
            // Mode 0 calls the handler with the cause and still lets the failure through, so
            // collect throws the same exception object.
            collect(new CatchingFlowOperator(failingUpstream(), handler, (byte) 0), seen);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
            assertSame(e, causes.get(0));
        }
        assertEquals(Arrays.asList(1), seen);

        // On normal completion the handler gets no cause and may still emit.
        Flow ok = (collector, k) -> FlowKt.flowOf(7).collect(collector, k);
        Function3<Object, Object, Object, Object> done = (collector, cause, k) -> {
            assertNull(cause);
            return ((FlowCollector<Object>) collector).emit("done", (Continuation) k);
        };
        seen.clear();
        collect(new CatchingFlowOperator(ok, done, (byte) 0), seen);
        assertEquals(Arrays.asList(7, "done"), seen);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> commands(WhileSubscribedPolicy policy, int subscribers) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> FlowKt.toList((kotlinx.coroutines.flow.Flow) FlowKt.transformLatest(FlowKt.flowOf(subscribers), new CollectLoop(policy, null)), new ArrayList<>(), (Continuation) k));
    }

    @Test
    public void whileSubscribedCommands() throws InterruptedException {
        // Two subscribers give START alone.
        assertEquals(Arrays.asList(SharingCommand.START), commands(new WhileSubscribedPolicy(5000, 0), 2));
        // No replay expiration: only the reset follows the stop timeout.
        assertEquals(Arrays.asList(SharingCommand.STOP_AND_RESET_REPLAY_CACHE), commands(new WhileSubscribedPolicy(20, 0), 0));
        // With a 20 ms replay expiration, STOP comes after the stop timeout and the cache reset
        // only after the expiration.
        assertEquals(Arrays.asList(SharingCommand.STOP, SharingCommand.STOP_AND_RESET_REPLAY_CACHE),
                commands(new WhileSubscribedPolicy(20, 20), 0));
    }

    @Test
    public void transformLatestCancelsTheRunningTransform() throws InterruptedException {
        // The transform waits before emitting, so each new value cancels the one still waiting.
        Function3<Object, Object, Object, Object> transform = (collector, value, k) -> FlowKt.emitAll((FlowCollector<Object>) collector,
                FlowKt.onStart(FlowKt.flowOf(value), (c, wait) -> DelayKt.delay(20, (Continuation) wait)), (Continuation) k);
        LatestTransformFlow owner = new LatestTransformFlow(transform, FlowKt.flowOf(1, 2, 3));
        List<Object> seen = new ArrayList<>();
        FlowCollector<Object> downstream = (value, k) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> CoroutineScopeKt.coroutineScope(new SuspendAction(owner, downstream, null), k));
        assertEquals(Unit.INSTANCE, result);
        // Values 1 and 2 are cancelled during their 20 ms wait, so only 3 reaches downstream.
        assertEquals(Arrays.asList(3), seen);
    }
}
