// Stand-in for compose-foundation's LayoutWeightElement (RowScope.weight).
package unnamed;

public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    /**
     * Unlike RowScope.weight, this accepts zero or negative weights.
     */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
