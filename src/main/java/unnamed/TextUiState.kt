package unnamed

/** A loaded text as the screen shows it (SuspendBlock kind 2 sets text). */
data class TextUiState(
    @JvmField val title: TextResource?,
    @JvmField val text: String?,
    @JvmField val loading: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val attempts: Int,
) {
    companion object {
        /** copy in the called form: a bit set in mask keeps that field (bit 0 title ... bit 4 attempts). */
        @JvmStatic
        fun copyWith(state: TextUiState, title: TextResource?, text: String?, loading: Boolean, failed: Boolean, attempts: Int, mask: Int) = TextUiState(
            if (mask and 1 != 0) state.title else title,
            if (mask and 2 != 0) state.text else text,
            if (mask and 4 != 0) state.loading else loading,
            if (mask and 8 != 0) state.failed else failed,
            if (mask and 16 != 0) state.attempts else attempts,
        )
    }
}
