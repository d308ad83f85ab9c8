// Stand-in for compose-ui's NodeCoordinator: measures, holds its measure result and the coordinator it wraps.
package unnamed;

public class DrawNode extends Placeable {
    public DrawNode wrapped;
    public LayoutNodeHolder lookaheadDelegate;
    public boolean placed;
    public long measuredConstraints;
    public MeasureResult measureResult = new MeasureResult(0, 0, null, null);
    public Object invalidateListener;

    public DrawNode measure(long constraints) {
        this.measuredConstraints = constraints;
        return this;
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    public void setInvalidateListener(Object listener, boolean forceUpdate) {
        this.invalidateListener = listener;
    }
}
