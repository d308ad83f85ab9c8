// Stand-in for compose-ui-graphics' shared empty canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolders {
    public static final Canvas EMPTY_CANVAS = new Canvas();
}
