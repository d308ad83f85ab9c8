// Stand-in for the Kotlin compiler's string-template concatenation helpers.
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, long second) {
        return first + second;
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
