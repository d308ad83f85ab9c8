// Stand-in for a compose-ui lambda class picked by kind; kind 5 copies a graphics layer node's properties into the layer scope.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerBlock implements Function1<Object, Object> {
    public final GraphicsLayerNode node;
    public final byte kind;

    public LayerBlock(GraphicsLayerNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        switch (kind) {
            default:
                // kind 5: the layer takes the node's properties.
                GraphicsLayerNode layer = (GraphicsLayerNode) layerScope;
                layer.scaleX = node.scaleX;
                layer.scaleY = node.scaleY;
                layer.alpha = node.alpha;
                layer.translationX = node.translationX;
                layer.translationY = node.translationY;
                layer.shadowElevation = node.shadowElevation;
                layer.rotationX = node.rotationX;
                layer.rotationY = node.rotationY;
                layer.rotationZ = node.rotationZ;
                layer.cameraDistance = node.cameraDistance;
                layer.transformOrigin = node.transformOrigin;
                layer.shape = node.shape;
                layer.clip = node.clip;
                layer.renderEffect = node.renderEffect;
                layer.ambientShadowColor = node.ambientShadowColor;
                layer.spotShadowColor = node.spotShadowColor;
                layer.compositingStrategy = node.compositingStrategy;
                layer.blendMode = node.blendMode;
                layer.colorFilter = node.colorFilter;
                layer.outsets = node.outsets;
                return kotlin.Unit.INSTANCE;
        }
    }
}
