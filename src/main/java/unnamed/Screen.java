package unnamed;

import com.norvilix.feature.home.HomeDestination;

/** The top-level screens the navigation resets to, with their routes. */
public enum Screen {
    /**
     * route holds the destination object itself, not a string.
     */
    Home(HomeDestination.INSTANCE);

    public final Object route;

    Screen(Object route) {
        this.route = route;
    }
}
