package unnamed

import com.kaicn.lelebaoku.R

/** The message shown for a failure: the app's own text when the error carries one. */
object UiTexts {
    @JvmStatic
    fun ofError(error: Throwable?): TextResource = when (error) {
        is AppException -> error.text
        is UpdateException -> error.text
        else -> TextResource(R.string.error_generic)
    }
}
