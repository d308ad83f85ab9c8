// Stand-in for compose-foundation's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static LinearPolicy rowPolicy(Object horizontalArrangement, BoxAlignment verticalAlignment, Composer composer, int changed) {
        // Composer ignored; nothing is remembered.
        return new LinearPolicy(false, horizontalArrangement, verticalAlignment);
    }
}
