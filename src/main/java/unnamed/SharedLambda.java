package unnamed;

import kotlin.jvm.functions.Function0;

// Initializers of lazy values; kind selects the body.
public final class SharedLambda implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public SharedLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                // DataUpdateInstaller's download client: the base client, retrying on connection failure.
                return ((DataUpdateInstaller) owner).scope.client.newBuilder().retryOnConnectionFailure(true).build();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
