// Stand-in for compose-ui's GraphicsLayerScope: the layer values a graphicsLayer block sets.
package unnamed;

public final class LayerScope {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationY;
}
