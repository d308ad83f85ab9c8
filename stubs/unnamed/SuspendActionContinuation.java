// Bridge, not a library stand-in: kind 3 (WgApplication's consent coroutine) of src/main/java/unnamed/SuspendActionContinuation.kt, which
// waits in the exclude list for its other kinds' classes (ProfileEditViewModel, NicknameViewModel, UpdateViewModel, UI internals).
// Delete this file when that file enters the build.
package unnamed;

import android.app.Application;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;

    public SuspendActionContinuation(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendActionContinuation(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendActionContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 3: {
                AnalyticsBootstrap boot = (AnalyticsBootstrap) first;
                boolean consentSaved = false;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        if (m41.H(boot.settings.loadedFlow, new ReadyPredicate(2, null), this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        consentSaved = true;
                        break;
                    case 3:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if (!consentSaved && !boot.getConsentGiven()) {
                    boot.prefs.edit().putBoolean("consent", true).apply();
                    label = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new CallLambda(boot, (Application) second, null, 4), this) == suspended) {
                        return suspended;
                    }
                }
                label = 3;
                if (FlowKt.distinctUntilChanged(new FlowMapper(boot.settings.changesFlow, 15)).collect(hn0.h, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
