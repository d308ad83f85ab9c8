/*
 * Serves two kinds. Kind 0 is a coroutine body in invokeSuspend, and kind 6 builds the navigation
 * graph in invoke(Object). Coroutine runs go through invoke(scope, continuation), which makes a
 * fresh instance with create and starts it, so label begins at 0. Kind 6 takes view models from
 * the DestinationHandler in first and the NavController in third. It mirrors their state flows
 * into Compose states and registers one composable per destination route.
 */
package unnamed;

import com.kaicn.lelebaoku.R;
import com.norvilix.feature.home.HomeDestination;
import com.norvilix.feature.info.AboutDestination;
import com.norvilix.feature.info.PrivacyDestination;
import com.norvilix.feature.info.TermsDestination;
import com.norvilix.feature.login.LoginDestination;
import com.norvilix.feature.mine.MineDestination;
import com.norvilix.feature.play.PlayDestination;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Effect blocks over three captured values; kind picks the body. Kind 0 is the splash's entrance:
 * the sparkle layer rises into place, then the title column and the advice grow in.
 */
public final class EffectLambda extends SuspendLambda implements BiFunction, UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the four-value constructor. create does not carry it over, and neither shown
     * body reads it.
     */
    public final Object fourth;
    /**
     * Resume point of the kind 0 state machine: 0 before the offset animation, 1 after it starts,
     * 2 after the scale animation starts.
     */
    public int label;

    @SuppressWarnings("unchecked")
    public EffectLambda(Object first, Object second, Object third, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    /** Kinds 2 and 6: four captured values (kind 6 is the navigation graph builder). */
    public EffectLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        // Built without a continuation, for the plain invoke(Object) path.
        super(2, null);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        // The new instance gets the first three values and kind, with label at 0. Kind 0 reads
        // only second and third.
        return new EffectLambda(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Kind 6: the graph of the app's routes, each with its screen. */
    @Override
    public Object invoke(Object builder) {
        switch (kind) {
            case 6: {
                NavGraphBuilder graph = (NavGraphBuilder) builder;
                DestinationHandler handler = (DestinationHandler) first;
                NavController controller = (NavController) third;
                Task back = new NavigationAction(controller, (byte) 2);
                // View models are resolved once, while the graph is built. Every later composition
                // of a route reuses the instances its lambda captured.
                KeyedStateStore store = (KeyedStateStore) handler.viewModel(KeyedStateStore.class);
                ContentState contentState = new ContentState();
                contentState.model = store;
                // The state is seeded with the flow's current value so the first frame already has
                // a UiState. collectInto then keeps it current within the store's view model
                // scope.
                MutableState homeState = SqlUtil.mutableStateOf(store.getStateFlow().getValue());
                FlowStates.collectInto(store.getStateFlow(), homeState, ViewModelScopes.scope(store));
                // homeState::getValue is passed rather than a value, so the renderer reads the
                // latest state each time it asks.
                ContentSlotRenderer home = new ContentSlotRenderer(contentState, (ValueProvider) homeState::getValue, (byte) 1);
                UnaryFunction navigate = route -> {
                    controller.navigate(route, false);
                    return Unit.INSTANCE;
                };
                // Passes null to openGame. The detail sheet receives this as its close task.
                Task closeDetail = () -> {
                    store.openGame(null);
                    return Unit.INSTANCE;
                };
                NavigationAction about = new NavigationAction(controller, (byte) 9);
                Task mine = () -> {
                    controller.navigate(MineDestination.INSTANCE, false);
                    return Unit.INSTANCE;
                };
                // The home page under its About and Mine entries, with the opened game's detail sheet (HomeContentLambda kind 3) below it.
                graph.composable(HomeDestination.class, (Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
                    Composer c = (Composer) composer;
                    Texts.link(SqlUtil.stringResource(R.string.info_about_title, c), about, c, 0);
                    Texts.link(SqlUtil.stringResource(R.string.mine_title, c), mine, c, 0);
                    home.invoke(scope, entry, c, changed);
                    // The sheet follows the stored row in the current UiState. A null detail means
                    // no sheet.
                    Game detail = ((UiState) homeState.getValue()).detail;
                    ParsedKey game = detail == null ? null : GameMappingKt.toGameItem(detail);
                    // The group key is 0 without a game and 1 with one, so showing or hiding the
                    // sheet swaps groups instead of reusing the other layout's group.
                    c.startReplaceGroup(game == null ? 0 : 1);
                    if (game != null) {
                        new HomeContentLambda(navigate, game, closeDetail, DetailState.of(detail), (byte) 3).invoke(ColumnScope.INSTANCE, c, 0);
                    }
                    c.endGroup(false);
                    // The home view model's messages (a failed refresh) in the error dialog.
                    UpdateDialogs.messages(store.getEventFlow(), c, message -> ((UiMessage) message).getText());
                    return Unit.INSTANCE;
                });
                UpdateViewModel update = (UpdateViewModel) handler.viewModel(UpdateViewModel.class);
                // Mirrored the same way as homeState, so the About page recomposes when checking
                // or the found update changes.
                MutableState updateState = SqlUtil.mutableStateOf(update.state.getValue());
                FlowStates.collectInto(update.state, updateState, ViewModelScopes.scope(update));
                graph.composable(AboutDestination.class, (Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
                    UpdateUiState state = (UpdateUiState) updateState.getValue();
                    // The update's version is passed, or null when no update is known. The check
                    // callback calls checkForUpdate on the same view model.
                    AboutComponents.AboutSection(back, new UpdateCheckState(state.checking, state.update == null ? null : state.update.version), () -> update.checkForUpdate(), (Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Privacy and Terms share the back task and differ only by the CallbackInvoker
                // kind.
                graph.composable(PrivacyDestination.class, new CallbackInvoker(back, (byte) 0));
                graph.composable(TermsDestination.class, new CallbackInvoker(back, (byte) 1));
                // Mine's Sign in opens Login, and signing in returns to Mine; Mine is under its top bar, the nickname editor and the Privacy and Terms entries below it.
                graph.composable(LoginDestination.class, new ContentSlotRenderer(new StateRef(handler.viewModel(ProfileEditViewModel.class)), new StateRef(back), (byte) 2));
                // Built once, outside the Mine route's lambda, so every Mine composition reuses
                // the same renderer and view model.
                ContentSlotRenderer minePage = new ContentSlotRenderer(new StateRef(handler.viewModel(AccountViewModel.class)), new StateRef(new NavigationAction(controller, (byte) 5)), (byte) 3);
                NicknameViewModel nickname = (NicknameViewModel) handler.viewModel(NicknameViewModel.class);
                NavigationAction privacy = new NavigationAction(controller, (byte) 7);
                NavigationAction terms = new NavigationAction(controller, (byte) 8);
                graph.composable(MineDestination.class, (Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
                    Composer c = (Composer) composer;
                    TopBars.topBar(SqlUtil.stringResource(R.string.mine_title, c), back, null, 0L, null, c, 0);
                    minePage.invoke(scope, entry, c, changed);
                    NicknameEditor.show(nickname, c);
                    Texts.link(SqlUtil.stringResource(R.string.info_privacy_title, c), privacy, c, 0);
                    Texts.link(SqlUtil.stringResource(R.string.info_terms_title, c), terms, c, 0);
                    return Unit.INSTANCE;
                });
                graph.composable(PlayDestination.class, (Function4<Object, Object, Object, Object, Object>) (scope, entry, composer, changed) -> {
                    // The game id comes from the route object of this back-stack entry, so each
                    // Play entry shows the game it was opened with.
                    PlayScreen.show(((PlayDestination) ((NavEntry) entry).route).getGameId(), back, (Composer) composer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Compared with each animateTo result, to tell a real suspension from an immediate
                // finish.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                AnimatedFloat offset = (AnimatedFloat) second;
                AnimatedFloat scale = (AnimatedFloat) third;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        // First leg: offset goes to 1.0 over 900 ms with EASE_OUT. If animateTo
                        // suspends, the coroutine returns here and later resumes at label 1.
                        if (offset.animateTo(1.0f, EffectUtil.tween(900, 2, Easings.EASE_OUT), this) == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        // This point is reached on resume and by fall-through after an immediate
                        // finish. Both times label is 1, so any failure from the offset animation
                        // is rethrown here.
                        if (label == 1) {
                            ResultKt.throwOnFailure(result);
                        }
                        label = 2;
                        // Second leg: scale goes to 1.0 over 700 ms. The two legs run one after
                        // the other, about 1600 ms in all.
                        if (scale.animateTo(1.0f, EffectUtil.tween(700, 2, Easings.EASE_OUT), this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 2:
                        // Resumed after the scale animation. Only a failure is left to surface.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        // Any other label means the state machine was resumed out of order.
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            default:
                throw new IllegalStateException("EffectLambda kind " + kind);
        }
    }
}
