package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The plain client (without the session interceptor) and the JSON format, for building an API
 * that carries a token other than the saved one.
 */
public final class NetworkCaller {
    /**
     * This must stay the plain client, as the class comment says. The session interceptor would
     * defeat building an API with another token.
     */
    public final HttpClient httpClient;
    public final Json serializer;

    public NetworkCaller(HttpClient httpClient, Json serializer) {
        this.httpClient = httpClient;
        this.serializer = serializer;
    }
}
