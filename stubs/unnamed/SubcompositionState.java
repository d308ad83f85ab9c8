// Stand-in for compose-ui's LayoutNodeSubcompositionsState: a subcompose layout's slots.
package unnamed;

public final class SubcompositionState {
    public final LayoutNode root;
    public SlotReusePolicy reusePolicy;
    public ParentCompositionContext parentContext;
    public String errorText;

    public SubcompositionState(LayoutNode root, SlotReusePolicy reusePolicy) {
        this.root = root;
        this.reusePolicy = reusePolicy;
    }

    public void makeConsistent() {
    }

    // Drops the slots kept for reuse (none are kept in this stand-in).
    public void refreshSlots(boolean forceRefresh) {
    }
}
