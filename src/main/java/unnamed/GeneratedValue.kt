package unnamed

/** A value made by TranslationRepository, with the remote entry it came from. */
data class GeneratedValue(val value: String, val withoutAccount: Boolean, val source: TranslationSource)
