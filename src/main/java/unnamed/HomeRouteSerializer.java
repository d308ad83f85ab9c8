package unnamed;

import com.norvilix.feature.home.HomeDestination;
import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas, picked by kind.
public final class HomeRouteSerializer implements Function0<Object> {
    public final byte kind;

    public HomeRouteSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                // The home route's serializer, built on the first use of its lazy delegate.
                return HomeDestination.getDescriptor();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
