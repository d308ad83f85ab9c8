package unnamed;

import java.util.Locale;

/** Texts of the detail sheet's stats: the players count and the category's name. */
public final class GameFormatters {
    // Counts from ten thousand on are shortened, e.g. 12500 -> "1.3w".
    public static String formatPlayers(long players, Composer composer) {
        // For example, 99999 / 10000.0 = 9.9999, which is shown as "10.0w".
        return players < 10000 ? String.valueOf(players) : String.format(Locale.ROOT, "%.1fw", players / 10000.0);
    }

    public static String formatCategory(CategoryType category, Composer composer) {
        String key = category.getKey();
        // Only the first letter is upper-cased, so "puzzle" becomes "Puzzle". An empty key throws.
        return key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
    }
}
