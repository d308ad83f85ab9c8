// Stand-in for compose-animation's fadeIn, scaleIn and fadeOut (no animation is run) and its default specs.
package unnamed;

public final class TransitionDefaults {
    // The default spring of a transition part, and the one used for fades.
    public static final Transition NoTransition = ComposeHelpers.spring(0.0f, 0.0f, null, 7);
    public static final Transition FadeTransition = ComposeHelpers.spring(0.0f, 200.0f, null, 5);

    public static EnterTransition fadeIn(Object animationSpec, int defaults) {
        return new EnterTransition("fadeIn");
    }

    public static EnterTransition scaleIn(Object animationSpec, float initialScale, int defaults) {
        // initialScale is dropped, while compose-animation's scaleIn starts from it.
        return new EnterTransition("scaleIn");
    }

    public static ExitTransition fadeOut(Object animationSpec, int defaults) {
        return new ExitTransition("fadeOut");
    }
}
