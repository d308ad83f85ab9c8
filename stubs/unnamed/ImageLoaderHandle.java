// Stand-in for Coil's RealImageLoader: a request's data (a String or LoaderTarget) goes to the first registered fetcher factory
// for its type that takes it, else to the built-in file fetcher; the bytes are decoded to a Bitmap.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ImageLoaderHandle {
    public final Context context;
    public final LoaderRegistry registry;
    public final Map extras;

    public ImageLoaderHandle(Context context, LoaderRegistry registry, Map extras) {
        this.context = context;
        this.registry = registry;
        this.extras = extras;
    }

    public Bitmap execute(Object data) throws IOException {
        LoaderTarget target = data instanceof LoaderTarget ? (LoaderTarget) data : new LoaderTarget(String.valueOf(data));
        byte[] bytes = null;
        for (Object item : registry.fetcherFactories) {
            TaggedEntry entry = (TaggedEntry) item;
            if (!JvmClassMappingKt.getJavaClass((KClass) entry.second).isInstance(target)) {
                continue;
            }
            bytes = ((NetworkFetcherFactory) ((Lazy) entry.first).getValue()).fetch(target);
            if (bytes != null) {
                break;
            }
        }
        if (bytes == null) {
            if (target.scheme != null && !"file".equals(target.scheme)) {
                throw new IOException("No fetcher for " + target.value);
            }
            bytes = Files.readAllBytes(new File(target.path()).toPath());
        }
        // There is no memory or disk cache here, unlike Coil, which caches results and picks a
        // decoder.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + target.value);
        }
        return bitmap;
    }
}
