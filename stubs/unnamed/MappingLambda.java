// Stand-in for merged library lambdas picked by kind; 1: a context's base context, or null when it wraps none.
package unnamed;

import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

public final class MappingLambda implements Function1<Object, Object> {
    public final byte kind;

    public MappingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
