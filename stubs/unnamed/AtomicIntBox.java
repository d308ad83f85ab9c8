// Stand-in for atomicfu's boxed atomic int: the counter in value.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntBox {
    public final AtomicInteger value;

    public AtomicIntBox(AtomicInteger value) {
        this.value = value;
    }
}
