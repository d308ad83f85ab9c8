package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Initializers of lazy values; kind selects the body.
public final class SharedLambda implements Function0<Object>, Function1<Object, Object> {
    public final Object owner;
    public final byte kind;

    public SharedLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * With no owner, only kinds that ignore owner, such as 23, can be used.
     */
    public SharedLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // newBuilder keeps the base client's pool and settings, so only the retry flag
            // differs.
            case 14:
                // DataUpdateInstaller's download client: the base client, retrying on connection failure.
                return ((DataUpdateInstaller) owner).scope.client.newBuilder().retryOnConnectionFailure(true).build();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // Example: a game with id "g100" gives "cat:g100".
            case 23:
                // The home grid's key of a category game: its id.
                return "cat:" + ((ParsedKey) value).id;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
