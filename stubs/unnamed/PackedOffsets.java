// Stand-in for compose-ui-unit's IntOffset equality.
package unnamed;

public final class PackedOffsets {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
