package unnamed;

import android.content.Context;

import com.kaicn.lelebaoku.R;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Builds the Retrofit instance for the backend: requests go through the given client, bodies
 * are read and written as JSON with the given format. The backend's address is the app's
 * api_base_url setting, read once at start by init.
 */
public final class ApiFactory {
    public static volatile String baseUrl;

    public static void init(Context context) {
        // build must run only after this, since Retrofit rejects a null base URL.
        baseUrl = context.getString(R.string.api_base_url);
    }

    public static Retrofit build(HttpClient client, Json json) {
        // Retrofit also rejects a base URL whose path doesn't end in "/", so api_base_url must end
        // with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
    }
}
