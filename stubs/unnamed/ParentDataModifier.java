// Stand-in for compose-ui's ObserverModifierNode: told when the reads it observed changed.
package unnamed;

public interface ParentDataModifier {
    void onRemeasure();
}
