/*
 * Builds MainActivity's root content: it remembers a splash-done flag and the SplashHold that sets
 * it, and shows SplashScreen until the view model is ready and the hold has ended. After that it
 * shows the remembered navigation root, the update dialogs and, when needed, the consent dialog.
 */
package unnamed;

import com.kaicn.lelebaoku.R;
import com.norvilix.android.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Merged composable lambdas over one captured value, picked by kind. */
public final class TaggedContent implements Function2<Object, Object, Object> {
    public final Object value;
    public final byte kind;

    public TaggedContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 17: {
                // MainActivity's root content.
                Composer c = (Composer) composer;
                int dirty = (Integer) changed;
                // The body runs only when shouldExecute allows it, given bit 0 of the flags and
                // whether the two low bits differ from 2; otherwise the whole group is skipped.
                if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    MainActivity activity = (MainActivity) value;
                    MainViewModel viewModel = (MainViewModel) activity.viewModelFactory.getValue();
                    // The splash stays while the settings are read and its entrance runs.
                    Object hold = c.rememberedValue();
                    if (hold == ComposerSentinels.EMPTY) {
                        hold = SqlUtil.mutableStateOf(Boolean.FALSE);
                        c.updateRememberedValue(hold);
                    }
                    MutableState splashDone = (MutableState) hold;
                    Object timer = c.rememberedValue();
                    if (timer == ComposerSentinels.EMPTY) {
                        timer = new SplashHold(splashDone, null);
                        c.updateRememberedValue(timer);
                    }
                    DialogRenderer.render((BiFunction) timer, c, Unit.INSTANCE);
                    // Both conditions must hold to leave the splash; a null flag counts as not
                    // done.
                    if (!viewModel.isReady() || !Boolean.TRUE.equals(splashDone.getValue())) {
                        c.startReplaceGroup(-1044235818);
                        SplashScreenKt.SplashScreen(true, EmptyModifier.INSTANCE, c, 48);
                        c.endGroup(false);
                    } else {
                        // The navigation root (HomeContentLambda kind 1) over the activity's view models, under the update's dialogs.
                        c.startReplaceGroup(-1043914570);
                        Object root = c.rememberedValue();
                        if (root == ComposerSentinels.EMPTY) {
                            // Built once per remembered root: view models come from the activity's
                            // store, looked up by class and class name, so the root and the update
                            // dialogs get the same instances.
                            ModelProvider models = new ModelProvider(activity.viewModelStore(), activity.defaultViewModelFactory(), activity.creationExtras());
                            DestinationHandler handler = type -> models.getModel(KClasses.of(type), type.getName());
                            root = new HomeContentLambda(new NavController(), null, handler, SqlUtil.mutableStateOf(null), (byte) 1);
                            c.updateRememberedValue(root);
                        }
                        ((HomeContentLambda) root).invoke(new PaddingValues(0f, 0f, 0f, 0f), c, 0);
                        // arg3 is the handler made above, so UpdateViewModel comes from the
                        // activity's store.
                        UpdateDialogs.show((UpdateViewModel) ((DestinationHandler) ((HomeContentLambda) root).arg3).viewModel(UpdateViewModel.class), c);
                        // Until the settings flag is set, the user's agreement over the page: Agree sets it (the consent
                        // step then starts analytics), Not now closes it for this run.
                        Object enabled = FlowStates.collectAsState(viewModel.settings.loadedFlow, c).getValue();
                        // Only an explicit false asks: while loadedFlow gives null (for example,
                        // before its first value) or true, or after Not now, no dialog is shown.
                        boolean ask = Boolean.FALSE.equals(enabled) && !Boolean.TRUE.equals(viewModel.consentDeferred.getValue());
                        c.startReplaceGroup(ask ? 1 : 0);
                        if (ask) {
                            Task agree = () -> {
                                // Saves the flag in the view model's scope; the dialog goes away
                                // once loadedFlow reports true.
                                Coroutines.launch(viewModel.scope, null, (Function2<Object, Object, Object>) (scope, k) -> viewModel.settings.saveEnabled(true, (Continuation) k), 3);
                                return Unit.INSTANCE;
                            };
                            Task notNow = () -> {
                                // Setting this makes ask false on the next composition, which
                                // drops the dialog.
                                viewModel.consentDeferred.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            };
                            ComposeDialogs.ConfirmDialog(SqlUtil.stringResource(R.string.ui_app_name, c), SqlUtil.stringResource(R.string.consent_message, c),
                                    SqlUtil.stringResource(R.string.consent_agree, c), agree, notNow, 0L, SqlUtil.stringResource(R.string.consent_not_now, c), c, 0, 32);
                        }
                        // The first call closes the ask group and the second closes the navigation
                        // branch's group.
                        c.endGroup(false);
                        c.endGroup(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
