// Stand-in for compose-ui's traversal lambdas merged by kind; kind 4 keeps the first ancestor found and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AncestorCapture implements Function1<Object, Boolean> {
    public final Ref.ObjectRef<Object> holder;
    public final int kind;

    public AncestorCapture(Ref.ObjectRef<Object> holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object node) {
        switch (kind) {
            case 4:
                holder.element = node;
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("AncestorCapture kind " + kind);
        }
    }
}
