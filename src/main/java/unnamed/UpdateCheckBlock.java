package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// The body of DataUpdateInstaller.asFlow's flow: emits everything the download of info reports.
public final class UpdateCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInfo info;
    public final DataUpdateInstaller owner;
    public Object collector;
    public int label;

    public UpdateCheckBlock(UpdateInfo info, DataUpdateInstaller owner, Continuation completion) {
        super(2, completion);
        this.info = info;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        UpdateCheckBlock copy = new UpdateCheckBlock(info, owner, completion);
        copy.collector = value;
        return copy;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return ((UpdateCheckBlock) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = owner.download(info, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the download's flow
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                if (FlowKt.emitAll((FlowCollector) collector, (Flow) result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
