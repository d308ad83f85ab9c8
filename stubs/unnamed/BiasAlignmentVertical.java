// Stand-in for compose-foundation's BoxMeasurePolicy: a box's alignment of its children.
package unnamed;

public final class BiasAlignmentVertical {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BiasAlignmentVertical(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
