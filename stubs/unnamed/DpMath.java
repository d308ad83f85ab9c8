// Stand-in for compose-ui-unit's Dp equality.
package unnamed;

public final class DpMath {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
