package unnamed

/**
 * The update as the screens show it: the newer version found, whether its prompt is shown, the
 * download's progress and whether a manual check is running.
 */
data class UpdateUiState(
    @JvmField val update: UpdateInfo?,
    @JvmField val prompt: Boolean,
    @JvmField val progress: DataUpdateProgress?,
    @JvmField val checking: Boolean,
) {
    companion object {
        /** copy in the called form: a bit set in mask keeps that field (bit 0 update ... bit 3 checking). */
        @JvmStatic
        fun copyWith(
            state: UpdateUiState,
            update: UpdateInfo?,
            prompt: Boolean,
            progress: DataUpdateProgress?,
            checking: Boolean,
            mask: Int,
        ): UpdateUiState = UpdateUiState(
            if (mask and 1 != 0) state.update else update,
            if (mask and 2 != 0) state.prompt else prompt,
            if (mask and 4 != 0) state.progress else progress,
            if (mask and 8 != 0) state.checking else checking,
        )
    }
}
