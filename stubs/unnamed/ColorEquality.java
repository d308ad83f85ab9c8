// Stand-in for compose-ui-graphics' Color equality on packed values.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
