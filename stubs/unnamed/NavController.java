// Stand-in for androidx.navigation's NavController as the files name it (Navigator): a back stack of entries over routes.
package unnamed;

public class NavController {
    public final BackQueue backStack = new BackQueue();
    // The system back callback's enabled flag.
    public final BooleanState backState = new BooleanState();
    public boolean backHandlingEnabled = true;
    // The graph NavHost set: each route class's destination.
    public java.util.Map<Class<?>, ComposeDestination> graph = new java.util.HashMap<>();
    // The back stack's top entry, as state the host's composition reads.
    public final MutableState current = SqlUtil.mutableStateOf(null);

    public static void navigateTo$default(NavController controller, Object route, int mask) {
        controller.navigate(route, false);
    }

    /** Pushes an entry for route; popAll first pops every entry (popUpTo the graph, inclusive). */
    public void navigate(Object route, boolean popAll) {
        if (popAll) {
            backStack.entries.clear();
        }
        if (backStack.entries.isEmpty()) {
            backStack.entries.add(new NavEntry(new RootDestination(), null));
        }
        NavDestination destination = graph.get(route.getClass());
        // An unknown route class gets a bare destination here; androidx.navigation throws
        // IllegalArgumentException.
        backStack.entries.add(new NavEntry(destination != null ? destination : new NavDestination(), route));
        changed();
    }

    /** Pops the top entry; false when there is none. Popping the last one also pops the graph. */
    public boolean popBackStack() {
        NodeList entries = backStack.entries;
        if (entries.size() < 2) {
            return false;
        }
        entries.remove(entries.size() - 1);
        if (entries.size() == 1) {
            entries.clear();
        }
        changed();
        return true;
    }

    private void changed() {
        NodeList entries = backStack.entries;
        current.setValue(entries.isEmpty() ? null : entries.get(entries.size() - 1));
        new NavigationAction(this, (byte) 0).invoke();
    }
}
