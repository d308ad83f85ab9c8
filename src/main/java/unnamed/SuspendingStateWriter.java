package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A two-argument coroutine lambda that writes a long into state, with the mode set by the
 * constructor. Mode 0 receives a StateHolder through create and sets its state to LastSize(value).
 * Mode 1 holds a MutableState, clears it to null when a value is present, then sets
 * StateValue(value). invoke builds a fresh instance through create, runs invokeSuspend once and
 * returns Unit.
 */
public final class SuspendingStateWriter extends SuspendLambda implements BiFunction {
    public final byte mode;
    /**
     * In mode 0 this is set in create from the first argument; in mode 1 it comes from the
     * constructor.
     */
    public Object state;
    public final long value;

    public SuspendingStateWriter(MutableState mutableState, long j6, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 1;
        this.state = mutableState;
        this.value = j6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendingStateWriter wj;
        switch (this.mode) {
            case 0:
                // A new instance is made per call so the receiver stored in state belongs to that
                // call only.
                wj = new SuspendingStateWriter(this.value, continuation);
                wj.state = obj;
                break;
            default:
                wj = new SuspendingStateWriter((MutableState) this.state, this.value, continuation);
                break;
        }
        return wj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((SuspendingStateWriter) create((StateHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                break;
            default:
                ((SuspendingStateWriter) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        long j = this.value;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows when obj is a failed Result, before any state is
                // written.
                ResultKt.throwOnFailure(obj);
                ((StateHolder) this.state).state.setValue(new LastSize(j));
                break;
            default:
                MutableState mutableState = (MutableState) this.state;
                ResultKt.throwOnFailure(obj);
                // When a value is present, null is written first, so the state passes through null
                // between the old and new values.
                if (((StateValue) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                mutableState.setValue(new StateValue(j));
                break;
        }
        return unit;
    }

    public SuspendingStateWriter(long j6, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.value = j6;
    }
}
