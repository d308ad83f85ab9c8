// Stand-in for kotlin's SynchronizedLazyImpl with its value field readable.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyField {
    public volatile Object value = Sentinels.UNINITIALIZED;
    private final Function0 initializer;

    public LazyField(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == Sentinels.UNINITIALIZED) {
            // Unlike SynchronizedLazyImpl, the initializer is kept after use.
            value = initializer.invoke();
        }
        return value;
    }
}
