package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Request interceptors that set one header; kind picks which.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final String value;
    public final byte kind;

    public UserAgentInterceptor(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (kind) {
            case 0:
                // Every request names the app and the platform release.
                return chain.proceed(chain.request().newBuilder().header("User-Agent", value).build());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
