// Stand-in for androidx.navigation's Navigator.
package unnamed;

public abstract class Navigator {
    public abstract NavDestination navigate(NavDestination destination);

    public abstract boolean popBackStack();
}
