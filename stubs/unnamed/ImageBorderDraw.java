// Stand-in for compose-foundation's block drawing a cached border image.
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds the captured values only; nothing here draws.
 */
public final class ImageBorderDraw {
    public final BoundsRect bounds;
    public final ObjectRef imageRef;
    public final long imageSize;
    public final TintFilter filter;
    public final byte kind;

    public ImageBorderDraw(BoundsRect bounds, ObjectRef imageRef, long imageSize, TintFilter filter, byte kind) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.imageSize = imageSize;
        this.filter = filter;
        this.kind = kind;
    }
}
