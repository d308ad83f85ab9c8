package unnamed

import com.kaicn.lelebaoku.R
import kotlinx.coroutines.launch

/** A line of plain text. */
private fun label(text: String, composer: Composer) {
    TextViews.text(text, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066)
}

/** Login: the suggested nickname, and Sign in, which creates the account with it and then runs the second value's action. */
object PairedPanels {
    @JvmStatic
    fun show(first: StateRef, second: StateRef, modifier: Modifier?, composer: Composer, changed: Int) {
        val viewModel = first.value as ProfileEditViewModel
        val onSignedIn = second.value as Task
        composer.startReplaceGroup(-1741153412)
        var error = composer.rememberedValue()
        if (error === ComposerSentinels.EMPTY) {
            error = SqlUtil.mutableStateOf(null)
            composer.updateRememberedValue(error)
        }
        val errorState = error as MutableState
        Layouts.startLayout(composer, modifier ?: UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        label(SqlUtil.stringResource(R.string.login_title, composer), composer)
        val nickname = viewModel.uiState.value.nickname
        if (nickname.isNotEmpty()) label(nickname, composer)
        (errorState.value as String?)?.let { label(it, composer) }
        Texts.link(SqlUtil.stringResource(R.string.login_title, composer), {
            ViewModelScopes.scope(viewModel).launch {
                try {
                    viewModel.repository.updateRemoteAvatar(viewModel.uiState.value.nickname, viewModel.pendingImage)
                    onSignedIn.invoke()
                } catch (e: Exception) {
                    errorState.value = e.message ?: ""
                }
            }
            kotlin.Unit
        }, composer, 0)
        composer.end(true)
        composer.endGroup(false)
    }
}

/** Mine: Log out, which signs out and then runs the second value's action. */
object MineScreen {
    @JvmStatic
    fun show(first: StateRef, second: StateRef, modifier: Modifier?, composer: Composer, changed: Int) {
        val viewModel = first.value as AccountViewModel
        val onLoggedOut = second.value as Task
        composer.startReplaceGroup(-1226409466)
        Layouts.startLayout(composer, modifier ?: UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        label(SqlUtil.stringResource(R.string.mine_title, composer), composer)
        Texts.link(SqlUtil.stringResource(R.string.mine_log_out, composer), {
            viewModel.logout()
            onLoggedOut.invoke()
        }, composer, 0)
        composer.end(true)
        composer.endGroup(false)
    }
}

/** The play page: which game is playing, and Back. */
object PlayScreen {
    @JvmStatic
    fun show(gameId: String, back: Task, composer: Composer) {
        composer.startReplaceGroup(1512338044)
        Layouts.startLayout(composer, UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        TopBars.topBar(SqlUtil.formattedStringResource(R.string.play_title, arrayOf(gameId), composer), back, null, 0L, null, composer, 0)
        composer.end(true)
        composer.endGroup(false)
    }
}
