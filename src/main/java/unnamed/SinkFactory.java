package unnamed;

/** Navigation helpers. */
public final class SinkFactory {
    /**
     * Not instantiable; the class only holds static helpers.
     */
    private SinkFactory() {
    }

    /** Clears the back stack and shows screen alone. */
    public static void resetTo(NavController navigator, Screen screen) {
        navigator.navigate(screen.route, true);
    }
}
