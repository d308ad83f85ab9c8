// Stand-in for compose-ui-unit's IntSize value class boxed: a size packed into a long.
package unnamed;

public final class LastSize {
    public final long packedValue;

    public LastSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
