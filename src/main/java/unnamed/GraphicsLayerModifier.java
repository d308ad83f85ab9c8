/*
 * Describes a graphics layer's scale, alpha, translation, rotation, shadow, clip and blending
 * settings as a value, and moves them into a GraphicsLayerNode. create builds a fresh node with
 * its own LayerBlock. update overwrites an existing node's fields and, when the node is attached,
 * re-registers that node's block with the wrapped draw node. equals and hashCode both cover all
 * twenty fields, and toString prints them with readable forms for the origin, colors, strategy and
 * blend mode.
 */
package unnamed;

final class GraphicsLayerModifier extends ModifierNodeElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * transformOrigin is held as a long; equals and toString use TransformOrigins helpers for it
     * instead of reading it as a plain number.
     */
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final RenderEffect renderEffect;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * compositingStrategy and blendMode are int codes: equals compares them with ==, and toString
     * turns them into text.
     */
    public final int compositingStrategy;
    public final int blendMode;
    public final ColorFilter colorFilter;
    public final OutsetValues outsets;

    /**
     * j fills transformOrigin and z fills clip; all arguments are stored without checks.
     */
    public GraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long j, Shape shape, boolean z, RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, OutsetValues outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = j;
        this.shape = shape;
        this.clip = z;
        this.renderEffect = renderEffect;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override // unnamed.ModifierNodeElement
    public final LayoutNodeBase create() {
        // Copies every setting onto a fresh node.
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.renderEffect = this.renderEffect;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        // The LayerBlock is created last and given the node itself, so each created node gets its
        // own block, which update later reuses.
        node.layerBlock = new LayerBlock(node, (byte) 5);
        return node;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GraphicsLayerModifier) {
                GraphicsLayerModifier graphicsLayerModifier = (GraphicsLayerModifier) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. For example, Float.compare(0.0f, -0.0f) is 1, so two elements that
                // differ only in that sign are unequal. transformOrigin goes through
                // TransformOrigins.equal, and the object fields go through NumberUtils.same.
                if (Float.compare(this.scaleX, graphicsLayerModifier.scaleX) == 0 && Float.compare(this.scaleY, graphicsLayerModifier.scaleY) == 0 && Float.compare(this.alpha, graphicsLayerModifier.alpha) == 0 && Float.compare(this.translationX, graphicsLayerModifier.translationX) == 0 && Float.compare(this.translationY, graphicsLayerModifier.translationY) == 0 && Float.compare(this.shadowElevation, graphicsLayerModifier.shadowElevation) == 0 && Float.compare(this.rotationX, graphicsLayerModifier.rotationX) == 0 && Float.compare(this.rotationY, graphicsLayerModifier.rotationY) == 0 && Float.compare(this.rotationZ, graphicsLayerModifier.rotationZ) == 0 && Float.compare(this.cameraDistance, graphicsLayerModifier.cameraDistance) == 0 && TransformOrigins.equal(this.transformOrigin, graphicsLayerModifier.transformOrigin) && NumberUtils.same(this.shape, graphicsLayerModifier.shape) && this.clip == graphicsLayerModifier.clip && NumberUtils.same(this.renderEffect, graphicsLayerModifier.renderEffect)) {
                    long j = graphicsLayerModifier.ambientShadowColor;
                    Color i = Colors.DEFAULT;
                    // Shadow colors are compared with ColorEquality.sameColor rather than ==. Then
                    // come the two int codes, colorFilter and outsets.
                    if (ColorEquality.sameColor(this.ambientShadowColor, j) && ColorEquality.sameColor(this.spotShadowColor, graphicsLayerModifier.spotShadowColor) && this.compositingStrategy == graphicsLayerModifier.compositingStrategy && this.blendMode == graphicsLayerModifier.blendMode && NumberUtils.same(this.colorFilter, graphicsLayerModifier.colorFilter) && NumberUtils.same(this.outsets, graphicsLayerModifier.outsets)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(LayoutNodeBase node) {
        // Mutates the given node in place instead of creating one, so the node keeps the
        // LayerBlock made in create.
        GraphicsLayerNode node2 = (GraphicsLayerNode) node;
        node2.scaleX = this.scaleX;
        node2.scaleY = this.scaleY;
        node2.alpha = this.alpha;
        node2.translationX = this.translationX;
        node2.translationY = this.translationY;
        node2.shadowElevation = this.shadowElevation;
        node2.rotationX = this.rotationX;
        node2.rotationY = this.rotationY;
        node2.rotationZ = this.rotationZ;
        node2.cameraDistance = this.cameraDistance;
        node2.transformOrigin = this.transformOrigin;
        node2.shape = this.shape;
        node2.clip = this.clip;
        node2.renderEffect = this.renderEffect;
        node2.ambientShadowColor = this.ambientShadowColor;
        node2.spotShadowColor = this.spotShadowColor;
        node2.compositingStrategy = this.compositingStrategy;
        node2.blendMode = this.blendMode;
        node2.colorFilter = this.colorFilter;
        node2.outsets = this.outsets;
        LayerBlock layerBlock = node2.layerBlock;
        // Only an attached node goes further. Its coordinator's wrapped draw node, when present,
        // is given the same block again as its invalidate listener, with the flag true.
        if (node2.node.isAttached) {
            DrawNode wrapped = NumberUtils.requireCoordinator(node2, 2).wrapped;
            if (wrapped != null) {
                wrapped.setInvalidateListener(layerBlock, true);
            }
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the ten floats in declaration order, starting from scaleX's hash times 31 and
        // folding each further value with multiplier 31.
        int combineFloat = TextUtils.combineFloat(this.scaleY, Float.hashCode(this.scaleX) * 31, 31);
        float f = this.translationX;
        int combineFloat2 = TextUtils.combineFloat(this.cameraDistance, TextUtils.combineFloat(this.rotationZ, TextUtils.combineFloat(this.rotationY, TextUtils.combineFloat(this.rotationX, TextUtils.combineFloat(this.shadowElevation, TextUtils.combineFloat(this.translationY, TextUtils.combineFloat(f, TextUtils.combineFloat(this.alpha, combineFloat, 31), 31), 31), 31), 31), 31), 31), 31);
        int i = TransformOrigins.HASH;
        // shape is dereferenced directly, so it must be non-null. transformOrigin is folded as a
        // long, then clip.
        int combineBoolean = HashUtils.combineBoolean((this.shape.hashCode() + HashUtils.combineLong(combineFloat2, 31, this.transformOrigin)) * 31, 31, this.clip);
        RenderEffect renderEffect = this.renderEffect;
        // A null renderEffect counts as 0.
        int hashCode = (combineBoolean + (renderEffect == null ? 0 : renderEffect.hashCode())) * 31;
        Color i2 = Colors.DEFAULT;
        // The shadow colors are folded as raw longs, then compositingStrategy and blendMode as
        // ints.
        int combineInt = TextUtils.combineInt(this.blendMode, TextUtils.combineInt(this.compositingStrategy, HashUtils.combineLong(HashUtils.combineLong(hashCode, 31, this.ambientShadowColor), 31, this.spotShadowColor), 31), 31);
        ColorFilter colorFilter = this.colorFilter;
        // A null colorFilter counts as 0. outsets must be non-null, and its hash is added last
        // without a further multiply.
        return this.outsets.hashCode() + ((combineInt + (colorFilter != null ? colorFilter.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The long and int codes are converted to text up front, so the builder below appends
        // readable forms instead of raw numbers.
        String stringValue = TransformOrigins.toStringValue(this.transformOrigin);
        String stringValue2 = Colors.toStringValue(this.ambientShadowColor);
        String stringValue3 = Colors.toStringValue(this.spotShadowColor);
        String compositingStrategyString = HashUtils.formatValue(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String blendModeToString = BlendModes.toStringValue(this.blendMode);
        // The printed name is GraphicsLayerElement, and the fields follow in declaration order.
        StringBuilder sb3 = TextUtils.startFloatBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        sb3.append(this.alpha);
        sb3.append(", translationX=");
        sb3.append(this.translationX);
        sb3.append(", translationY=");
        sb3.append(this.translationY);
        sb3.append(", shadowElevation=");
        sb3.append(this.shadowElevation);
        sb3.append(", rotationX=");
        sb3.append(this.rotationX);
        sb3.append(", rotationY=");
        sb3.append(this.rotationY);
        sb3.append(", rotationZ=");
        sb3.append(this.rotationZ);
        sb3.append(", cameraDistance=");
        sb3.append(this.cameraDistance);
        sb3.append(", transformOrigin=");
        sb3.append(stringValue);
        sb3.append(", shape=");
        sb3.append(this.shape);
        sb3.append(", clip=");
        sb3.append(this.clip);
        sb3.append(", renderEffect=");
        sb3.append(this.renderEffect);
        sb3.append(", ambientShadowColor=");
        TextUtils.appendFields(sb3, stringValue2, ", spotShadowColor=", stringValue3, ", compositingStrategy=");
        TextUtils.appendFields(sb3, compositingStrategyString, ", blendMode=", blendModeToString, ", colorFilter=");
        sb3.append(this.colorFilter);
        sb3.append(", outsets=");
        sb3.append(this.outsets);
        sb3.append(")");
        return sb3.toString();
    }
}
