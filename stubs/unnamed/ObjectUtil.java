package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Stand-in for kotlin.jvm.internal.Intrinsics and small Kotlin stdlib helpers as the decompiled code calls them.
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // compose-ui-geometry's CornerRadius shrink: each packed float component less value, not below 0.
    public static long shrink(float value, long packed) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (packed >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) packed) - value);
        return Packing.packFloats(x, y);
    }
}
