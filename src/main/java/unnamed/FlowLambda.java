/*
 * Runs flow-operator suspend lambdas that take a collector and a cause, with kind choosing the
 * body; kind 1 is the only body. invoke binds both values into a fresh copy and starts it, and
 * label tracks the step, so an emit that suspends later resumes invokeSuspend at step 1.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

// Suspend lambdas of flow operators taking two values (collector and cause); kind selects the body.
public final class FlowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public Object first;
    public Object second;
    public int label;

    public FlowLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object completion) {
        // A new instance per call keeps each collection's values and step apart from every other.
        FlowLambda copy = new FlowLambda(3, (Continuation) completion, kind);
        copy.first = first;
        copy.second = second;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
                // catch on the download preferences: an unreadable store reads as empty preferences,
                // any other failure goes on.
                switch (label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        FlowCollector collector = (FlowCollector) first;
                        Throwable cause = (Throwable) second;
                        if (!(cause instanceof IOException)) {
                            // Wrapping the cause as a failure and then checking it rethrows the
                            // original throwable, so the flow still fails on anything but an
                            // IOException.
                            ResultKt.throwOnFailure(ResultKt.createFailure(cause));
                        }
                        // Cleared before suspending so the frame keeps neither the collector nor
                        // the error alive.
                        first = null;
                        second = null;
                        label = 1;
                        // Emits preferences over an empty map; if the collector suspends, the
                        // marker is returned and the call resumes at label 1.
                        if (collector.emit(new PreferenceReader(new LinkedHashMap<>()), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        // Rethrows a failure the emit resumed with.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
