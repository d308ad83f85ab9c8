package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The splash's art. The logo's artwork is not in the app's files: a plain placeholder stands for it. */
public final class SplashAssets {
    /**
     * Built on the first read of LOGO's value; later reads return that same vector.
     */
    public static final Lazy LOGO = LazyKt.lazy(() -> new ImageVectorBuilder("logo", 112.0F, 112.0F, 112.0F, 112.0F, 0L, 0, false, 224).build());
}
