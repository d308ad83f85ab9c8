// Stand-in for Kotlin's lazy { } value (SynchronizedLazyImpl).
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class mw2 implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public mw2(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
