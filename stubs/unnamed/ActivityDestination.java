// Stand-in for androidx.navigation's ActivityNavigator.Destination.
package unnamed;

public class ActivityDestination extends NavDestination {
}
