// Stand-in for compose-foundation's rememberBoxMeasurePolicy.
package unnamed;

public final class RowColumnImpl {
    public static BiasAlignmentVertical measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BiasAlignmentVertical(alignment, propagateMinConstraints);
    }
}
