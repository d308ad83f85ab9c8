// Stand-in for compose-foundation's BorderModifierNode.
package unnamed;

public final class BorderNode {
    public float width;
    public BorderBrush brush;
    public Shape shape;
    public BorderCache cache;
}
