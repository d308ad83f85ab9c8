package unnamed;

import com.norvilix.feature.info.PrivacyDestination;
import com.norvilix.feature.info.TermsDestination;
import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas, picked by kind.
public final class InfoRouteSerializers implements Function0<Object> {
    public final byte kind;

    public InfoRouteSerializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                // The privacy route's serializer, built on the first use of its lazy delegate.
                return PrivacyDestination.getDescriptor();
            case 21:
                // The terms route's serializer.
                return TermsDestination.getDescriptor();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
