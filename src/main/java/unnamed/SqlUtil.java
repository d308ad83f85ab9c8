package unnamed;

/**
 * Shared helpers; the string ones cut and test strings the way Kotlin's take/isNullOrEmpty/
 * isNullOrBlank do.
 */
public final class SqlUtil {

    /** The first n chars of s (all of s when shorter). */
    public static String take(int n, String s) {
        return s.length() <= n ? s : s.substring(0, n);
    }

    /** take() that lets null through. */
    public static String clip(int n, String s) {
        return s == null || s.length() <= n ? s : s.substring(0, n);
    }

    /** s cut to at most limit chars. */
    public static String truncate(int limit, String s) {
        return s.length() <= limit ? s : s.substring(0, limit);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
