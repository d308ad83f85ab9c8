// Stand-in for compose-ui-graphics' image and size conversions.
package unnamed;

import android.graphics.Bitmap;

public final class ImageUtils {
    public static Bitmap toBitmap(ImageHolder image) {
        return image.bitmap;
    }

    // An int size (two ints packed) becomes a float size.
    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) intSize;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}
