// Stand-in for kotlin's lazy { } over a Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue of(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
