// Stand-in for compose-ui's DrawModifierNode.
package unnamed;

public interface DrawAware {
    void draw(DrawScope scope);
}
