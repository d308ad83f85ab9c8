// Stand-in for compose-ui's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier); kind picks the property of the node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConstructorDelegateHelper implements Function2<Object, Object, Object> {
    public final byte kind;

    public ConstructorDelegateHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nodeObject, Object value) {
        LayoutNode node = (LayoutNode) nodeObject;
        switch (kind) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.compositionLocalMap = (CompositionLocalMap) value;
                break;
            case 2:
                node.compositeKeyHash = (Integer) value;
                break;
            default:
                node.modifier = value == null ? EmptyModifier.INSTANCE : (Modifier) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
