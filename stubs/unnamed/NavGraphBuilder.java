// Stand-in for androidx.navigation's NavGraphBuilder with composable<T>(): the content of each route class.
package unnamed;

import java.util.HashMap;

public final class NavGraphBuilder {
    public final HashMap<Class<?>, ComposeDestination> destinations = new HashMap<>();

    public void composable(Class<?> route, kotlin.jvm.functions.Function4 content) {
        destinations.put(route, new ComposeDestination(content));
    }
}
