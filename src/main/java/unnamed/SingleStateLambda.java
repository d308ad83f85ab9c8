package unnamed;

import kotlin.Unit;

/** The splash's layer blocks over its entrance scale; kind 0 grows the title column in, 1 fades the advice in. */
public final class SingleStateLambda implements DrawBlock {
    public final AnimatedFloat state;
    public final byte kind;

    public SingleStateLambda(AnimatedFloat state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float value = state.getValue();
        switch (kind) {
            case 0:
                // Example: value 0 gives scale 0.8, value 0.5 gives 0.9, value 1 gives full size.
                layer.scaleX = 0.8f + 0.2f * value;
                layer.scaleY = 0.8f + 0.2f * value;
                layer.alpha = value;
                return Unit.INSTANCE;
            case 1:
                // The advice only fades; its size stays fixed.
                layer.alpha = value;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SingleStateLambda kind " + kind);
        }
    }
}
