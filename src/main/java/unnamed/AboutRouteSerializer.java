package unnamed;

import com.norvilix.feature.info.AboutDestination;
import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas, picked by kind.
public final class AboutRouteSerializer implements Function0<Object> {
    public final byte kind;

    public AboutRouteSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The about route's serializer, built on the first use of its lazy delegate.
                return AboutDestination.getDescriptor();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
