/*
 * Runs one suspend body per kind inside a coroutine: invoke makes a fresh instance with label 0
 * through create and starts it with Unit, and invokeSuspend steps the chosen body by label; kind 4
 * returns the update check's response.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend blocks run in a coroutine scope (CoroutineScope, continuation); kind selects the body.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public SuspendTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; first, second and kind carry over, so the new instance
        // runs the same body.
        return new SuspendTask(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 4: {
                // DataUpdateInstaller.fetchLatest: ask the update API for a release newer than this
                // build (region global, versionCode 1) on the channel's platform.
                DataUpdateInstaller installer = (DataUpdateInstaller) first;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // label moves to 1 before the call, so a resumption lands in case 1.
                        label = 1;
                        Object response = installer.store.checkUpdate((Platform) second, RegionType.GLOBAL, 1L, this);
                        if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return response;
                        }
                        // Whether checkUpdate suspends or answers at once, its value goes straight
                        // back: the suspended marker to the caller, or else the response itself.
                        return response;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        // On resumption the response arrives as result and is returned, once any
                        // failure in it has been rethrown.
                        return result;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
