package unnamed

/** The screen orientation a game plays in, by the key the games row keeps. */
enum class ScreenOrientation(val key: String) {
    /**
     * The keys are the stored spellings; renaming a constant leaves its key unchanged.
     */
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
}
