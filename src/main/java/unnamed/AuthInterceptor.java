package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token as "Authorization: Bearer <token>". Kind 0 asks the session manager for
 * the current token on each request (none signed in: the request goes without it); kind 1 always
 * sends the token it was given.
 */
public final class AuthInterceptor implements Interceptor {
    public final Object source;
    public final byte kind;

    public AuthInterceptor(SessionManager sessionManager) {
        this(sessionManager, (byte) 0);
    }

    public AuthInterceptor(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token;
        switch (kind) {
            case 0:
                // Read on every request, so a refreshed or cleared session applies to the next
                // call.
                token = ((SessionManager) source).currentToken();
                break;
            case 1:
                token = (String) source;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        Request request = chain.request();
        // No token: the request goes unchanged, not with an empty Bearer value.
        if (token == null) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
