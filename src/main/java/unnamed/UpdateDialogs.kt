package unnamed

import android.content.res.Resources
import com.kaicn.lelebaoku.R
import kotlinx.coroutines.flow.Flow

/**
 * Over every page: the update prompt (the confirm dialog) while the update state asks for it, the
 * download's progress, and the update's messages in the error dialog (as the home page shows its own).
 */
object UpdateDialogs {
    @JvmStatic
    fun show(viewModel: UpdateViewModel, composer: Composer) {
        composer.startReplaceGroup(-1320415237)
        val state = FlowStates.collectAsState(viewModel.state, composer).value as UpdateUiState?
        val update = state?.update
        val progress = state?.progress
        composer.startReplaceGroup(if (state?.prompt == true && update != null) 1 else if (progress is DataUpdateProgress.Downloading) 2 else 0)
        if (state?.prompt == true && update != null) {
            ComposeDialogs.ConfirmDialog(SqlUtil.formattedStringResource(R.string.info_new_version, arrayOf(update.version), composer), update.notes ?: "",
                SqlUtil.stringResource(R.string.update_download, composer), Task { viewModel.downloadUpdate() }, Task { viewModel.dismissPrompt() }, 0L, null, composer, 0, 96)
        } else if (progress is DataUpdateProgress.Downloading) {
            val percent = if (progress.total > 0) progress.done * 100 / progress.total else 0
            TextViews.text(SqlUtil.formattedStringResource(R.string.update_downloading, arrayOf(percent), composer), null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066)
        }
        composer.endGroup(false)
        messages(viewModel.events, composer) { (it as MessageEvent).text }
        composer.endGroup(false)
    }

    /** The error dialog, showing each message of the flow (its text) while this point is in the composition. */
    @JvmStatic
    fun messages(flow: Flow<*>, composer: Composer, text: (Any?) -> TextResource) {
        val resources = composer.consume(AndroidLocals.LOCAL_RESOURCES) as Resources
        var dialog = composer.rememberedValue()
        if (dialog === ComposerSentinels.EMPTY) {
            dialog = DialogState()
            composer.updateRememberedValue(dialog)
        }
        val dialogState = dialog as DialogState
        FlowStates.launchedCollect(flow, composer) { dialogState.state.value = ErrorContent(text(it).resolve(resources)) }
        ComposeDialogs.ErrorDialog(dialogState, composer, 0)
    }
}
