/*
 * Contract for a handler that dispatches press or move events on a view and reports whether it is
 * enabled.
 */
package unnamed;

import android.view.View;

public interface GestureHandler {
    GestureSession dispatch(View view, boolean isPress, long timeMillis, float x, float y, boolean isMove, DensityScope density, float scale);

    boolean isEnabled();
}
