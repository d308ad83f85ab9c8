// Stand-in for compose-ui's LayoutModifierNode.
package unnamed;

public interface LayoutModifier {
    MeasureResult measure(LayoutScope scope, MeasureContext measurable, long constraints);

    /**
     * Unlike Compose's default, this skips the node's own measure and asks the child.
     */
    default int measureHeight(MeasureScope scope, MeasureContext measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(MeasureScope scope, MeasureContext measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
