/*
 * invoke returns one destination's descriptor, chosen by kind. The kinds are sparse, so any value
 * other than 0, 3, 11, 15, 17 or 21 throws. Nothing is cached here: each call asks the destination
 * again.
 */
package unnamed;

import com.norvilix.feature.home.HomeDestination;
import com.norvilix.feature.info.AboutDestination;
import com.norvilix.feature.info.PrivacyDestination;
import com.norvilix.feature.info.TermsDestination;
import com.norvilix.feature.login.LoginDestination;
import com.norvilix.feature.mine.MineDestination;
import kotlin.jvm.functions.Function0;

// The routes' serializers, each built on the first use of its destination's lazy delegate; kind picks the route.
public final class RouteSerializers implements Function0<Object> {
    public final byte kind;

    public RouteSerializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AboutDestination.getDescriptor();
            case 3:
                return PrivacyDestination.getDescriptor();
            case 11:
                return LoginDestination.getDescriptor();
            case 15:
                return MineDestination.getDescriptor();
            case 17:
                return HomeDestination.getDescriptor();
            case 21:
                return TermsDestination.getDescriptor();
            default:
                // Reached by a kind with no destination, such as 1; the message carries the kind.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
