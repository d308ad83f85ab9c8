// Stand-in for androidx.navigation.compose's ComposeNavigator.Destination: a route's composable content.
package unnamed;

public final class ComposeDestination extends NavDestination {
    public final kotlin.jvm.functions.Function4 content;

    public ComposeDestination(kotlin.jvm.functions.Function4 content) {
        this.content = content;
    }
}
