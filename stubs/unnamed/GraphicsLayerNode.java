// Stand-in for compose-ui's SimpleGraphicsLayerModifier node: the layer's properties.
package unnamed;

public final class GraphicsLayerNode extends LayoutNodeBase {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public RenderEffect renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilter colorFilter;
    public OutsetValues outsets;
    public LayerBlock layerBlock;
}
