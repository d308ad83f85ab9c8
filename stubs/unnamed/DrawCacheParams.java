// Stand-in for compose-ui's BuildDrawCacheParams.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DrawCacheParams {
    long size();

    LayoutDirection getLayoutDirection();
}
