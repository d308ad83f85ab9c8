// Stand-in for the composition local an ActionNode reads.
package unnamed;

public final class LocalKeys {
    public static final CompositionLocalKey key = new CompositionLocalKey(null);
}
