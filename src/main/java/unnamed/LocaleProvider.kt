package unnamed

interface LocaleProvider {
    /**
     * A BCP 47 language tag, such as "en-US".
     */
    fun languageTag(): String
}
