// Stand-in for compose-ui's GlobalPositionAwareModifierNode: given the node's coordinates once placed.
package unnamed;

public interface PointerAware {
    void setCurrentState(PointerState coordinates);
}
