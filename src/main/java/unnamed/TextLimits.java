package unnamed;

/** Caps a text at a length; null stays null. */
public final class TextLimits {
    public static String truncate(int limit, String text) {
        if (text == null || text.length() <= limit) {
            return text;
        }
        // Cuts at a char index, e.g. limit 3 turns "abcdef" into "abc".
        return text.substring(0, limit);
    }
}
