package unnamed

/** A one-off message for the screen: its text, and whether it confirms that something worked. */
data class UiMessage(val text: ResourceText, val success: Boolean)
