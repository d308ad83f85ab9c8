// Stand-in for compose-animation's EnterTransition as a node holds it.
package unnamed;

public final class EnterData {
    public final EffectState state = new EffectState();
    public final TransitionParts data = new TransitionParts();
}
