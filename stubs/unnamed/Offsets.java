// Stand-in for compose-ui-unit's IntOffset arithmetic on packed values.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    // x in the high 32 bits, y in the low 32 bits.
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
