// Stand-in for compose-ui-graphics' AndroidImageBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ImageHolder {
    public final Bitmap bitmap;
    private final int config;

    public ImageHolder(Bitmap bitmap, int config) {
        this.bitmap = bitmap;
        this.config = config;
    }

    /**
     * Gives the stored int, not the bitmap's own config.
     */
    public int config() {
        return config;
    }
}
