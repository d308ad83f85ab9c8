// Stand-in for a lazy layout's measure step.
package unnamed;

public interface Measurer {
    MeasureOutcome measure(MeasureParams params);
}
