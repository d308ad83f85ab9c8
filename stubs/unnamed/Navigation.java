// Stand-in for androidx.navigation.compose's NavHost: builds the graph, starts at the start route and shows the top entry.
package unnamed;

import java.util.ArrayList;

public final class Navigation {
    /**
     * The modifier, alignment, route, transitions, size transform and type map are ignored here,
     * and only the top entry shows; the library's NavHost applies them and animates between
     * entries.
     */
    public static void navHost(NavController controller, Object startRoute, Modifier modifier, Object alignment, Object route,
                               UnaryFunction enter, UnaryFunction exit, UnaryFunction popEnter, UnaryFunction popExit,
                               Object sizeTransform, Object typeMap, UnaryFunction builder, Composer composer, int changed) {
        composer.startReplaceGroup(-1357658458);
        Object graph = composer.rememberedValue();
        if (graph == ComposerSentinels.EMPTY) {
            NavGraphBuilder graphBuilder = new NavGraphBuilder();
            builder.invoke(graphBuilder);
            graph = graphBuilder;
            composer.updateRememberedValue(graph);
            controller.graph = graphBuilder.destinations;
            if (controller.backStack.entries.isEmpty()) {
                controller.navigate(startRoute, false);
            }
        }
        Object holder = composer.rememberedValue();
        if (holder == ComposerSentinels.EMPTY) {
            holder = new ModifierProvider();
            composer.updateRememberedValue(holder);
        }
        NavEntry entry = (NavEntry) controller.current.getValue();
        ArrayList<NavEntry> visible = new ArrayList<>();
        if (entry != null) {
            visible.add(entry);
        }
        new NicknameSuggestionRow(new SuggestionScope(controller.current), entry, false, (ModifierProvider) holder, SqlUtil.mutableStateOf(visible))
                .invoke(AnimatedScope.INSTANCE, entry, composer, 0);
        composer.endGroup(false);
    }
}
