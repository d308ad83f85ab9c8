// Stand-in for compose-ui's LookaheadDelegate: the lookahead pass of a coordinator.
package unnamed;

public final class LayoutNodeHolder {
    public final PlacementScope placementScope = new PlacementScope();
}
