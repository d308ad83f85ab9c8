// Stand-in for compose-ui-graphics' helpers: offset rounding and image creation.
package unnamed;

import android.graphics.Bitmap;

public final class GraphicsUtils {
    // Two floats packed into one long become two rounded ints packed the same way.
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }

    public static ImageHolder createImage(int width, int height, int config) {
        // Always ARGB_8888, whatever config says; the library maps config to the bitmap.
        return new ImageHolder(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), config);
    }
}
