// Stand-in for androidx.navigation's NavDestination.
package unnamed;

public class NavDestination {
    public final NavDestinationImpl impl = new NavDestinationImpl();
}
