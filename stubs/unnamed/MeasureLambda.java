// Stand-in for Compose foundation's lazy-layout measure lambda.
package unnamed;

/**
 * Here invoke returns null, not a MeasureResult.
 */
public final class MeasureLambda implements BiFunction {
    public final Object a1;
    public final Object a2;
    public final Object a3;

    public MeasureLambda(Object a1, Object a2, Object a3) {
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
