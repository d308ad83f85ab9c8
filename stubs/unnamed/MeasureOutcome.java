// Stand-in for what a Measurer gives back.
package unnamed;

public final class MeasureOutcome {
    public final Object result;

    public MeasureOutcome(Object result) {
        this.result = result;
    }
}
