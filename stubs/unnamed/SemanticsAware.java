// Stand-in for compose-ui's SemanticsModifierNode.
package unnamed;

public interface SemanticsAware {
    void applySemantics(SemanticsScope scope);
}
