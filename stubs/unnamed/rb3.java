// Stand-in for atomicfu's boxed atomic int: the counter in i.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class rb3 {
    public final Object i;

    public rb3(AtomicInteger i) {
        this.i = i;
    }
}
