// Stand-in for androidx.navigation's NavDestinationImpl (the destination's id).
package unnamed;

public final class NavDestinationImpl {
    public int id;
}
