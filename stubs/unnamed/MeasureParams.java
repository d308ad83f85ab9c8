// Stand-in for the parameters of a lazy layout's measure pass.
package unnamed;

public final class MeasureParams {
    public final Object first;
    public final HeightLimits heightConstraints;
    public final int start;
    public final int end;
    public final Object extra;

    public MeasureParams(Object first, HeightLimits heightConstraints, int start, int end, Object extra) {
        this.first = first;
        this.heightConstraints = heightConstraints;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
