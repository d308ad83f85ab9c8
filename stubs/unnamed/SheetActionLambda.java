// Stand-in for material3's bottom-sheet launch blocks picked by kind: 3 and 4 hide the sheet, 5 partially expands it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SheetActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetHost host;
    public final byte kind;

    public SheetActionLambda(SheetHost host, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SheetActionLambda(host, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetActionLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends: hide or partialExpand settles at once and Unit returns, where material3's
     * blocks suspend while the sheet animates.
     */
    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 3:
            case 4:
                host.hide();
                break;
            case 5:
                host.partialExpand();
                break;
        }
        return Unit.INSTANCE;
    }
}
