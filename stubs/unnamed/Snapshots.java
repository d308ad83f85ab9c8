// Stand-in for Compose runtime's snapshot observers: state reads go to the composing scope,
// state writes to every composition.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static final ThreadLocal<Function1<Object, Unit>> readObserver = new ThreadLocal<>();
    public static final CopyOnWriteArrayList<Function1<Object, Unit>> writeObservers = new CopyOnWriteArrayList<>();
    private static final AtomicLong ids = new AtomicLong(1);

    public static long nextId() {
        return ids.incrementAndGet();
    }

    public static void notifyRead(Object state) {
        Function1<Object, Unit> observer = readObserver.get();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public static void notifyWrite(Object state) {
        for (Function1<Object, Unit> observer : writeObservers) {
            observer.invoke(state);
        }
    }
}
