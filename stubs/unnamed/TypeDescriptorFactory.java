// Stand-in for compose-ui-unit's TextUnit helpers: a value packed with its unit type.
package unnamed;

public class TypeDescriptorFactory {
    private static final long UNIT_SP = 0x1_0000_0000L;

    public static long sp(int value) {
        return em(value, UNIT_SP);
    }

    public static long em(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // androidx.core's view parent lookup.
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }
}
