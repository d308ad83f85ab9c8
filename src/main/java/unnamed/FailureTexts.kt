package unnamed

// The text a failure shows: an AppException's own text, else the error's message as is.
object FailureTexts {
    /**
     * Other errors get resource 0 with their message, which may be null.
     */
    @JvmStatic
    fun textOf(error: Throwable): TextResource = (error as? AppException)?.text ?: TextResource(0, error.message)
}
