package unnamed

/** An entry from the remote source: its id, its text and the language it is in. */
data class TranslationSource(val id: String, val text: String, val language: String)
