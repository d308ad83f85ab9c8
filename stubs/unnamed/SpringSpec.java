// Stand-in for compose-foundation's LayoutWeightElement: weight and fill of a child in a row or column.
package unnamed;

public final class SpringSpec implements Modifier {
    public final float weight;
    public final boolean fill;

    public SpringSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
