// Stand-in for compose-animation's graphics layer block parts: alpha, scale and transform origin animations.
package unnamed;

public final class ChildData {
    public AnimationHolder playIn;
    public AnimationHolder playOut;
    public AnimationHolder resize;
    public TransitionSpec options;
    public TransitionState state;
    public EnterData enter;
    public ExitData exit;
}
