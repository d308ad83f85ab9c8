// Stand-in for compose-animation's ExitTransition as a node holds it.
package unnamed;

public final class ExitData {
    public final EffectState state = new EffectState();
    public final TransitionParts data = new TransitionParts();
}
