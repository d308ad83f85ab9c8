/*
 * A FlowCollector whose emit ignores the value and throws the stored throwable every time it is
 * called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FailedResult implements FlowCollector {
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        try {
            throw this.throwable;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable as-is, so a checked exception leaves emit without
            // being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    public final Throwable throwable;

    public FailedResult(final Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
