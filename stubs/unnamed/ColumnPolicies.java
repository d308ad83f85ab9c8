// Stand-in for compose-foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    public static LinearPolicy columnPolicy(Object verticalArrangement, BoxAlignment horizontalAlignment, Composer composer, int changed) {
        return new LinearPolicy(true, verticalArrangement, horizontalAlignment);
    }
}
