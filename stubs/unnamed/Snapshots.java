// Stand-in for Compose runtime's snapshot apply observers: state writes go to every composition.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static final CopyOnWriteArrayList<Function1<Object, Unit>> writeObservers = new CopyOnWriteArrayList<>();
    private static final AtomicLong ids = new AtomicLong(1);
    public static final Object lock = new Object();

    public static long nextId() {
        return ids.incrementAndGet();
    }

    public static void notifyWrite(Object state) {
        for (Function1<Object, Unit> observer : writeObservers) {
            observer.invoke(state);
        }
    }

    // The records a nested snapshot would merge into its parent: none, writes are global.
    public static HashMap createMap(long parentId, ComposeState snapshot, IdSet invalid) {
        return new HashMap();
    }

    // A snapshot applies only while open (validateOpen).
    public static void register(ComposeState snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Snapshot is not open");
        }
    }

    // Snapshot.current: the span current on this thread.
    public static Span current() {
        return SpanRegistry.current();
    }
}
