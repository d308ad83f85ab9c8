// Stand-in for kotlinx.serialization's CharArrayPool limit.
package unnamed;

public final class PoolConfig {
    public static final int MAX_POOL_SIZE = 2 * 1024 * 1024;
}
