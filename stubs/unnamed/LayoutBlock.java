// Stand-in for compose-animation's enter/exit placement lambda: places the child at the animated offset.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutBlock implements Function1<Object, Object> {
    public final SharedBoundsNode node;
    public final AnimationResult alignment;
    public final long measuredSize;
    public final long startSize;
    public final long size;
    public final Placeable placeable;
    public final long offset;
    public final OffsetBridge layerBlock;

    public LayoutBlock(SharedBoundsNode node, AnimationResult alignment, long measuredSize, long startSize, long size, Placeable placeable, long offset, OffsetBridge layerBlock) {
        this.node = node;
        this.alignment = alignment;
        this.measuredSize = measuredSize;
        this.startSize = startSize;
        this.size = size;
        this.placeable = placeable;
        this.offset = offset;
        this.layerBlock = layerBlock;
    }

    @Override
    public Object invoke(Object scope) {
        long aligned = alignment != null ? ((IntSizeValue) alignment.getValue()).value : 0L;
        placeable.placeAt(Offsets.plus(aligned, offset), 0.0f, layerBlock);
        return kotlin.Unit.INSTANCE;
    }
}
