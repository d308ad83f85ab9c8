// Stand-in for the compiler's bound function reference ItemVector::add (a real FunctionReferenceImpl).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object element) {
        return ((ItemVector) getBoundReceiver()).add(element);
    }
}
