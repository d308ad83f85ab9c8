package unnamed

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.kaicn.lelebaoku.R
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A line of plain text. */
private fun label(text: String, composer: Composer) {
    TextViews.text(text, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066)
}

/** A text field showing the typed text, or the given text until something is typed; its state is remembered. */
private fun field(shown: String, composer: Composer): MutableState {
    // The first composition finds the empty sentinel and stores a new state holding null. Later
    // compositions reuse that state, so typed text survives recomposition, and null means nothing
    // typed yet.
    var draft = composer.rememberedValue()
    if (draft === ComposerSentinels.EMPTY) {
        draft = SqlUtil.mutableStateOf(null)
        composer.updateRememberedValue(draft)
    }
    val draftState = draft as MutableState
    Layouts.startLayout(composer, TextInputElement(draftState), ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
    label(draftState.value as String? ?: shown, composer)
    composer.end(true)
    return draftState
}

/** The last message's text: its string resource, or an error's own text. */
private fun message(state: MutableState, composer: Composer) {
    // With no message yet, nothing is drawn.
    val text = (state.value as UiMessage?)?.text ?: return
    label(text.resolve(composer.consume(AndroidLocals.LOCAL_RESOURCES) as Resources), composer)
}

/** Login: a field with the suggested nickname, Choose avatar with the picked image's name, and Sign in, which creates the account with it and then runs the second value's action. */
object PairedPanels {
    @JvmStatic
    fun show(first: StateRef, second: StateRef, modifier: Modifier?, composer: Composer, changed: Int) {
        val viewModel = first.value as ProfileEditViewModel
        val onSignedIn = second.value as Task
        composer.startReplaceGroup(-1741153412)
        // The error is remembered, so a failed sign-in's text stays across recompositions until
        // the next failure replaces it.
        var error = composer.rememberedValue()
        if (error === ComposerSentinels.EMPTY) {
            error = SqlUtil.mutableStateOf(null)
            composer.updateRememberedValue(error)
        }
        val errorState = error as MutableState
        Layouts.startLayout(composer, modifier ?: UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        label(SqlUtil.stringResource(R.string.login_title, composer), composer)
        // A null collected value falls back to the flow's current value, so the screen never draws
        // without a state.
        val uiState = FlowStates.collectAsState(viewModel.uiState, composer).value as ProfileUiState? ?: viewModel.uiState.value
        val nickname = field(uiState.nickname, composer)
        // The avatar: the image picker's choice is read and kept for the sign-in, or its message shows.
        val activity = composer.consume(AndroidLocals.LOCAL_CONTEXT) as HostActivity
        Texts.link(SqlUtil.stringResource(R.string.login_choose_avatar, composer), {
            // A cancelled pick, or a result without data, leaves the chosen avatar as it was.
            activity.launchForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) { data -> data?.data?.let(viewModel::pickAvatar) }
            kotlin.Unit
        }, composer, 0)
        // A Uri shows its last path segment, or an empty line when it has none; any other value
        // shows its text.
        uiState.avatar?.let { label(if (it is Uri) it.lastPathSegment ?: "" else it.toString(), composer) }
        message(FlowStates.collectAsState(viewModel.messages.receiveAsFlow(), composer), composer)
        (errorState.value as String?)?.let { label(it, composer) }
        Texts.link(SqlUtil.stringResource(R.string.login_title, composer), {
            ViewModelScopes.scope(viewModel).launch {
                try {
                    // An untouched field signs in with the nickname current at the tap, not the
                    // one from composition.
                    viewModel.repository.updateRemoteAvatar(nickname.value as String? ?: viewModel.uiState.value.nickname, viewModel.pendingImage)
                    onSignedIn.invoke()
                } catch (e: Exception) {
                    // onSignedIn runs inside the try, so its failures land here too. An exception
                    // without a message shows an empty line.
                    errorState.value = e.message ?: ""
                }
            }
            kotlin.Unit
        }, composer, 0)
        composer.end(true)
        composer.endGroup(false)
    }
}

/** Mine (below its top bar): the last message, then the nickname, Log out and the recent games when signed in, else Sign in, which runs the second value's action. */
object MineScreen {
    @JvmStatic
    fun show(first: StateRef, second: StateRef, modifier: Modifier?, composer: Composer, changed: Int) {
        val viewModel = first.value as AccountViewModel
        val onSignIn = second.value as Task
        composer.startReplaceGroup(-1226409466)
        val profile = FlowStates.collectAsState(viewModel.account.accountApi, composer)
        val events = FlowStates.collectAsState(viewModel.events.receiveAsFlow(), composer)
        Layouts.startLayout(composer, modifier ?: UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        message(events, composer)
        val signedIn = profile.value as UserProfile?
        composer.startReplaceGroup(if (signedIn == null) 0 else 1)
        if (signedIn == null) {
            Texts.link(SqlUtil.stringResource(R.string.login_title, composer), onSignIn, composer, 0)
        } else {
            label(signedIn.nickname, composer)
            Texts.link(SqlUtil.stringResource(R.string.mine_log_out, composer), {
                viewModel.logout()
                kotlin.Unit
            }, composer, 0)
            // Shown signed in, the account is refreshed and the recent games reloaded.
            if (composer.rememberedValue() === ComposerSentinels.EMPTY) {
                composer.updateRememberedValue(kotlin.Unit)
                viewModel.refresh()
            }
            val recent = FlowStates.collectAsState(viewModel.repository.observeList("recent"), composer)
            val failed = FlowStates.collectAsState(viewModel.errorState, composer)
            label(SqlUtil.stringResource(R.string.mine_recent, composer), composer)
            if (failed.value == true) label(SqlUtil.stringResource(R.string.mine_recent_failed, composer), composer)
            // A null list draws no games. Each item must be a ParsedKey, or the cast throws.
            for (game in recent.value as List<*>? ?: emptyList<Any>()) label((game as ParsedKey).name, composer)
        }
        // These close, in reverse order, the branch group, the column layout and the screen group;
        // they must stay paired with their starts.
        composer.endGroup(false)
        composer.end(true)
        composer.endGroup(false)
    }
}

/** Under Mine when signed in: a field with the nickname and Save nickname, then the save's message. */
object NicknameEditor {
    @JvmStatic
    fun show(viewModel: NicknameViewModel, composer: Composer) {
        composer.startReplaceGroup(-1526408361)
        val profile = FlowStates.collectAsState(viewModel.repository.accountApi, composer)
        val messages = FlowStates.collectAsState(viewModel.messages.receiveAsFlow(), composer)
        val signedIn = profile.value as UserProfile?
        composer.startReplaceGroup(if (signedIn == null) 0 else 1)
        if (signedIn != null) {
            val draftState = field(signedIn.nickname, composer)
            Texts.link(SqlUtil.stringResource(R.string.mine_save_nickname, composer), {
                // An untouched field saves the current nickname unchanged.
                viewModel.save(draftState.value as String? ?: signedIn.nickname)
                kotlin.Unit
            }, composer, 0)
            message(messages, composer)
        }
        // Both groups end even when signed out, matching the two starts above.
        composer.endGroup(false)
        composer.endGroup(false)
    }
}

/** The play page: which game is playing, and Back. */
object PlayScreen {
    @JvmStatic
    fun show(gameId: String, back: Task, composer: Composer) {
        composer.startReplaceGroup(1512338044)
        Layouts.startLayout(composer, UiCommon.fullSize, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0))
        // gameId fills the title string's single format argument.
        TopBars.topBar(SqlUtil.formattedStringResource(R.string.play_title, arrayOf(gameId), composer), back, null, 0L, null, composer, 0)
        composer.end(true)
        composer.endGroup(false)
    }
}
