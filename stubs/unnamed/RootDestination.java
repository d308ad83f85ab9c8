// Stand-in for androidx.navigation's NavGraph (the root destination).
package unnamed;

public final class RootDestination extends NavDestination {
}
