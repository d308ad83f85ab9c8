package unnamed

/**
 * The profile edit screen: the avatar shown (the profile's URL, or the Uri of a picked image), the
 * nickname typed, whether a save runs or is done, the text of the last error (0 for none), and
 * whether an account is signed in (false shows the sign-up form).
 */
data class ProfileUiState(
    val avatar: Any? = null,
    val nickname: String = "",
    val saving: Boolean = false,
    val saved: Boolean = false,
    val errorText: Int = 0,
    val signedIn: Boolean = true,
) {
    /**
     * For example, keep = 31 keeps every other field but gives signedIn false. Only keep = 63
     * returns an equal copy.
     */
    companion object {
        /**
         * The copy as the screen's coroutines make it: bit i of [keep] keeps field i of [state],
         * a clear bit takes the value given; signedIn (bit 5) has no value given and becomes false.
         */
        @JvmStatic
        fun copyOf(state: ProfileUiState, avatar: Any?, nickname: String?, saving: Boolean, saved: Boolean, errorText: Int, keep: Int) =
            ProfileUiState(
                if (keep and 1 != 0) state.avatar else avatar,
                if (keep and 2 != 0) state.nickname else nickname ?: "",
                if (keep and 4 != 0) state.saving else saving,
                if (keep and 8 != 0) state.saved else saved,
                if (keep and 16 != 0) state.errorText else errorText,
                keep and 32 != 0 && state.signedIn,
            )
    }
}
