// Stand-in for compose-ui's CacheDrawScope.
package unnamed;

public abstract class DrawCacheScope implements DensityScope {
    public DrawCacheParams params;

    public abstract DrawResult onDrawWithContent(Object block);
}
