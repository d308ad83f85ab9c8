package unnamed

/** A one-time message for the screen to show (a snackbar): its text and whether it reports a success. */
data class UiMessage(val text: TextResource, val success: Boolean)
