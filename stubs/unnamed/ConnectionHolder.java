// Stand-in for a holder of a lazily opened resource that reports failures.
package unnamed;

import java.util.Queue;

public final class ConnectionHolder {
    public Queue errors;
    public LazyField resource;
}
