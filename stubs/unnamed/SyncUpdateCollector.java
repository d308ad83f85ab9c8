// Stand-in for DataStore's update-notification collector: re-reads the file unless the store has ended.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SyncUpdateCollector implements FlowCollector {
    public final SyncController owner;
    public final byte kind;

    public SyncUpdateCollector(SyncController owner, int kind) {
        this.owner = owner;
        this.kind = (byte) kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 2: {
                if (!(owner.status.current() instanceof TerminalSyncState)) {
                    Object result = owner.synchronize(true, completion);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
