package unnamed;

import com.norvilix.feature.login.LoginDestination;
import com.norvilix.feature.mine.MineDestination;
import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas, picked by kind.
public final class AccountRouteSerializers implements Function0<Object> {
    public final byte kind;

    public AccountRouteSerializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                // The login route's serializer, built on the first use of its lazy delegate.
                return LoginDestination.getDescriptor();
            case 15:
                // The mine route's serializer.
                return MineDestination.getDescriptor();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
