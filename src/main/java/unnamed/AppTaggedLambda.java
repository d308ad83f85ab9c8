package unnamed;

import com.norvilix.android.WgApplication;

import kotlin.jvm.functions.Function0;

/** Merged lambdas over the application, picked by kind. */
public final class AppTaggedLambda implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public AppTaggedLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: {
                // The image loader's call factory: the injected HTTP client, made on first use.
                LazyProvider client = ((WgApplication) value).appComponent;
                // A null appComponent fails here, by its name, rather than as a
                // NullPointerException at get().
                if (client == null) {
                    ObjectUtil.throwUninitialized("appComponent");
                    throw null;
                }
                return client.get();
            }
            default:
                // Only kind 6 has a body; any other kind is a programming error.
                throw new AssertionError(kind);
        }
    }
}
