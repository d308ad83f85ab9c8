// Stand-in for Compose foundation's lazy-layout feature flag.
package unnamed;

public final class LazyLayoutConfig {
    public static int flag;
}
