// Stand-in for compose-foundation's MagnifierNode lambdas picked by kind: 0 updates the magnifier, 1 is the semantics value (source center in root), 2 the anchor position in root.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierAction implements Function0<Object> {
    public final MagnifierNode node;
    public final byte kind;

    public MagnifierAction(MagnifierNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateAnimation();
                return Unit.INSTANCE;
            case 1:
                return new SizeValue(node.anchorOffset);
            default: {
                PointerState coordinates = (PointerState) node.pointerState.getValue();
                return new SizeValue(coordinates != null ? coordinates.positionInRoot() : 9205357640488583168L);
            }
        }
    }
}
