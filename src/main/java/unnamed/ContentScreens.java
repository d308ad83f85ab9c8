package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;

/** The home route's screen: a refresh link over the scrolling home grid that PageContentBuilder fills from the view model's state. */
public final class ContentScreens {
    public static void show(ContentState state, UiState uiState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1027716547);
        ContentModel viewModel = state.model;
        Task refresh = () -> {
            viewModel.refresh();
            return Unit.INSTANCE;
        };
        // A game's tap selects it; the view model then loads its stored row as the state's detail.
        kotlin.jvm.functions.Function1<Object, Object> open = game -> {
            viewModel.openGame(((ParsedKey) game).id);
            return Unit.INSTANCE;
        };
        PageContentBuilder content = new PageContentBuilder(uiState, category -> {
            viewModel.selectCategory((Category) category);
            return Unit.INSTANCE;
        }, refresh, open::invoke, open::invoke, refresh, refresh);
        ScrollState scroll = ObjectUtil.rememberScrollState(composer);
        // A null modifier falls back to full size; the column scrolls with the remembered scroll
        // state.
        Layouts.startLayout(composer, ObjectUtil.verticalScroll(modifier == null ? UiCommon.fullSize : modifier, scroll), ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0));
        // The link hides while a refresh runs, so it can't be tapped again meanwhile.
        if (!uiState.isRefreshing) {
            Texts.link(SqlUtil.stringResource(R.string.home_refresh, composer), refresh, composer, 0);
        }
        GridContentScope grid = new GridContentScope();
        // The grid is filled before compose, which draws what content added.
        content.invoke(grid);
        grid.compose(composer, scroll);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns with the same arguments and changed | 1 to force recomposition of this group.
            scope.updateBlock = (c, ignored) -> {
                show(state, uiState, modifier, (Composer) c, Updater.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
