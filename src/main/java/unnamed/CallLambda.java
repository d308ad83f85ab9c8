/*
 * One SuspendLambda class serves several withContext blocks, and kind picks the body from the
 * captured first and second objects. Kind 0 loads and encodes an avatar image from a Uri. Kind 4
 * starts analytics and returns Unit.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Several suspend lambdas run with withContext share this class; kind selects the body.
public final class CallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallLambda(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = (byte) kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CallLambda(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body on the new instance, with Unit as the initial result.
        return ((CallLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumption carried a failure, before any body runs.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                // the picked avatar image, read and encoded on the loader's dispatcher
                return ((AvatarImageLoader) first).load((Uri) second);
            case 4:
                // consent given: start the analytics SDK
                ((AnalyticsBootstrap) first).start((Application) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
