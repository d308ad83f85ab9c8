// Stand-in for compose-ui-graphics' CanvasDrawScope.DrawParams.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
