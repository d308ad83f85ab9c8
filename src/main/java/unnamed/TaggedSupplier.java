package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged suppliers over one captured value, picked by kind. */
public final class TaggedSupplier implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public TaggedSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                // The image loader's network fetcher factory; its calls go through the captured call factory.
                return new NetworkFetcherFactory((Function0) value);
            default:
                // Only kind 9 is built here; any other kind fails at the first call.
                throw new AssertionError(kind);
        }
    }
}
