// Stand-in for compose-ui's ObserverModifierNode: told when the reads it observed have changed.
package unnamed;

public interface LayoutAware {
    void resetLayer();
}
