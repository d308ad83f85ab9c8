// Stand-in for navigation-compose's NavHost: puts the start route on an empty back stack; the graph builder is kept for the display.
package unnamed;

public final class Navigation {
    public static void navHost(NavController controller, Object startDestination, Modifier modifier, Object contentAlignment, Object route, UnaryFunction enter, UnaryFunction exit,
            UnaryFunction popEnter, UnaryFunction popExit, Object sizeTransform, Object typeMap, UnaryFunction builder, Composer composer, int changed) {
        if (controller.backStack.entries.isEmpty()) {
            controller.navigate(startDestination, false);
        }
    }
}
