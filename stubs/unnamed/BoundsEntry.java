// Stand-in for compose-animation's TransitionData slot holding a ChangeSize.
package unnamed;

public final class BoundsEntry {
    public SharedBounds bounds;
}
