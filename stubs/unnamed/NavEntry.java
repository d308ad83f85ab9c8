// Stand-in for androidx.navigation's NavBackStackEntry: its destination and route.
package unnamed;

public final class NavEntry {
    public final NavDestination destination;
    public final Object route;

    public NavEntry(NavDestination destination, Object route) {
        this.destination = destination;
        this.route = route;
    }
}
