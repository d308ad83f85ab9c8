// Stand-in for Coil's ImageLoader.Builder (components and extras; the rest at their defaults).
package unnamed;

import android.content.Context;

public final class ProviderBuilder {
    public final Context context;
    public LoaderRegistry registry;
    public Object extras = new ExtrasMap();

    public ProviderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoaderHandle build() {
        return new ImageLoaderHandle(context, registry, ((ExtrasMap) extras).map);
    }
}
