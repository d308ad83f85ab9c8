// Stand-in for compose-animation lambdas picked by constructor: the transform origin target, and the graphics layer block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetBridge implements Function1<Object, Object> {
    public final byte kind;
    public final OffsetValue targetOffset;
    public final TransitionSpec options;
    public final AnimationResult alpha;
    public final AnimationResult scale;
    public final AnimationResult origin;

    public OffsetBridge(OffsetValue targetOffset, EnterData enter, ExitData exit, TransitionSpec options) {
        this.kind = 0;
        this.targetOffset = targetOffset;
        this.options = options;
        this.alpha = null;
        this.scale = null;
        this.origin = null;
    }

    public OffsetBridge(TransitionSpec options, AnimationResult alpha, AnimationResult scale, AnimationResult origin) {
        this.kind = 1;
        this.targetOffset = null;
        this.options = options;
        this.alpha = alpha;
        this.scale = scale;
        this.origin = origin;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // The transform origin: the enter or exit one, else the centre.
                return targetOffset != null ? targetOffset : new OffsetValue(0.5f, 0.5f);
            default:
                // The layer takes the animated alpha and scale.
                GraphicsLayerNode layer = (GraphicsLayerNode) arg;
                layer.alpha = alpha != null ? (Float) alpha.getValue() : 1.0f;
                float s = scale != null ? (Float) scale.getValue() : 1.0f;
                layer.scaleX = s;
                layer.scaleY = s;
                return kotlin.Unit.INSTANCE;
        }
    }
}
