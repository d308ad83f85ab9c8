// Stand-in for compose-ui's MeasureScope: whether the pass looks ahead and the layout result.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutScope {
    default boolean isLookingAhead() {
        return false;
    }

    default MeasureResult layout(int width, int height, Object alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
