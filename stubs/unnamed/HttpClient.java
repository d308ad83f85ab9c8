// Stand-in for OkHttp's OkHttpClient built from the field-form builder; calls go through a real okhttp3.OkHttpClient.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient implements Call.Factory {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final java.util.List<okhttp3.Interceptor> interceptors;
    public final okhttp3.Authenticator authenticator;
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
        this.interceptors = java.util.List.copyOf(builder.interceptors);
        this.authenticator = builder.authenticator;
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .authenticator(authenticator);
        real.interceptors().addAll(interceptors);
        this.client = real.build();
    }

    /**
     * Unlike OkHttp, where a client from newBuilder shares the original's connection pool and
     * dispatcher, only timeouts, interceptors and authenticator carry over here, and each build
     * makes a fresh client.
     */
    public HttpClientBuilder newBuilder() {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeoutMillis = connectTimeoutMillis;
        builder.readTimeoutMillis = readTimeoutMillis;
        builder.writeTimeoutMillis = writeTimeoutMillis;
        builder.interceptors.addAll(interceptors);
        builder.authenticator = authenticator;
        return builder;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
