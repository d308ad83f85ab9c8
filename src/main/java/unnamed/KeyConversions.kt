package unnamed

/**
 * Keys have the form language:id, such as "en:42". A colon inside the language would make the key
 * ambiguous.
 */
object KeyConversions {
    /** The stored key of a remote entry: its language and id. */
    @JvmStatic
    fun toKey(source: TranslationSource): String = source.language + ":" + source.id
}
