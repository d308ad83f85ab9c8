// Stand-in for compose-ui's MeasureResult: size and the block that places the children.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Object alignmentLines;
    public final Function1 placementBlock;

    public MeasureResult(int width, int height, Object alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        if (placementBlock != null) {
            placementBlock.invoke(new PlacementScope());
        }
    }
}
