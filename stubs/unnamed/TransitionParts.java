// Stand-in for compose-animation's TransitionData parts: fade and scale.
package unnamed;

public final class TransitionParts {
    public TransitionData animation;
    public TransitionInfo info;
}
