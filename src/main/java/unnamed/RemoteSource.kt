package unnamed

/** Where TranslationRepository gets new values from. */
interface RemoteSource {
    /**
     * withoutAccount false asks for a value tied to the signed-in account.
     */
    suspend fun fetch(language: String, withoutAccount: Boolean): TranslationSource
}
