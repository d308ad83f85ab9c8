package unnamed

/**
 * Merged suspend lambdas picked by kind. Kind 0 makes the feed from the home content and the
 * refresh error: the error when there is one, else loading until content exists.
 */
class ValueMapper(arity: Int, completion: Continuation?, val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(content: Any?, error: Any?): Any? = when (kind.toInt()) {
        0 -> error ?: if (content == null) LoadResultLoading else LoadResultSuccess(content)
        else -> throw AssertionError(kind)
    }

    // The one-argument kinds, as DispatchFunction kind 6 maps a request's value; none are written yet.
    fun map(value: Any?): Any? = when (kind.toInt()) {
        else -> throw AssertionError(kind)
    }
}
