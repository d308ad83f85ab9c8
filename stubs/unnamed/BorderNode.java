// Stand-in for compose-foundation's BorderModifierNode.
package unnamed;

public final class BorderNode {
    public float width;
    public SolidFill brush;
    public Shape shape;
    public BorderCache cache;
}
