// Stand-in for Coil's SingletonImageLoader.Factory (the application builds the app-wide image loader).
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoaderHandle createImageLoader(Context context);
}
