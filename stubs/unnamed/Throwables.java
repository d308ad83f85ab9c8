// Stand-in for the Kotlin stdlib's throw helpers (NoSuchElementException, IllegalArgumentException from joined parts).
package unnamed;

import java.util.NoSuchElementException;

public final class Throwables {
    private Throwables() {
    }

    public static void noElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failJoined(String first, String second, String third) {
        throw new IllegalArgumentException(first + second + third);
    }
}
