// Stand-in for the key of GradientColorParser's weak entry map.
package unnamed;

public final class CacheKey {
}
