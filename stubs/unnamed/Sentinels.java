// Stand-in for kotlin's UNINITIALIZED_VALUE.
package unnamed;

public final class Sentinels {
    public static final Object UNINITIALIZED = new Object();
}
