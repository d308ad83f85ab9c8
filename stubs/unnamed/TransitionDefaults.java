// Stand-in for compose-animation's fadeIn, scaleIn and fadeOut (no animation is run).
package unnamed;

public final class TransitionDefaults {
    public static EnterTransition fadeIn(Object animationSpec, int defaults) {
        return new EnterTransition("fadeIn");
    }

    public static EnterTransition scaleIn(Object animationSpec, float initialScale, int defaults) {
        return new EnterTransition("scaleIn");
    }

    public static ExitTransition fadeOut(Object animationSpec, int defaults) {
        return new ExitTransition("fadeOut");
    }
}
