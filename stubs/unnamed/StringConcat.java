// Stand-in for the Kotlin compiler's string-template concatenation helpers.
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
