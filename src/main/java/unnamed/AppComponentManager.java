/*
 * Builds the singleton component by invoking componentCreator on the first generatedComponent
 * call, then returns that same object on every later call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Hilt's ApplicationComponentManager: builds the singleton component once, on first use. */
public final class AppComponentManager {
    public final Function0 componentCreator;
    private volatile Object component;
    private final Object lock = new Object();

    public AppComponentManager(Function0 componentCreator) {
        this.componentCreator = componentCreator;
    }

    public Object generatedComponent() {
        if (component == null) {
            // Rechecked under the private lock so that concurrent first calls run componentCreator
            // only once. The field is volatile, so threads that skip the lock still see the built
            // component.
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.invoke();
                }
            }
        }
        return component;
    }
}
