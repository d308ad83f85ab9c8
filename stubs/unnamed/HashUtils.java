// Stand-in for the outlined steps of a Kotlin data class hashCode.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String formatValue(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
