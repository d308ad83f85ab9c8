// Stand-in for Coil's OkHttpNetworkFetcherFactory: http(s) addresses are fetched through the call factory it is given.
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkFetcherFactory {
    public final Function0 callFactory;

    public NetworkFetcherFactory(Function0 callFactory) {
        this.callFactory = callFactory;
    }

    // The bytes at the address, or null when the address is not http(s).
    public byte[] fetch(LoaderTarget target) throws IOException {
        if (!"http".equals(target.scheme) && !"https".equals(target.scheme)) {
            return null;
        }
        Call call = ((Call.Factory) callFactory.invoke()).newCall(new Request.Builder().url(target.value).build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + target.value);
            }
            return response.body().bytes();
        }
    }
}
