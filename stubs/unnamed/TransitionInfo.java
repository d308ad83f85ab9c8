// Stand-in for a compose-animation transition part holding its animation spec.
package unnamed;

public final class TransitionInfo {
    public Transition transition;
}
