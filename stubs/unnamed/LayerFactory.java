// Stand-in for compose-foundation's PlatformMagnifierFactory.
package unnamed;

import android.view.View;

public interface LayerFactory {
    LayerHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityScope density, float initialZoom);
}
