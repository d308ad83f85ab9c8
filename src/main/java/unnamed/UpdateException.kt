package unnamed

/**
 * An app update that can't be used: no APK offered, a download that doesn't match its SHA-256, or a
 * file that isn't this app's newer APK. text is the message shown for it.
 */
class UpdateException(
    @JvmField val text: TextResource,
    cause: Throwable?,
) : Exception(cause)
