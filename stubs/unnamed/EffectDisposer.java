// Stand-in for Compose foundation's DisposableEffect's remembered disposer.
package unnamed;

public final class EffectDisposer {
    public final Object a1;

    public EffectDisposer(Object a1) {
        this.a1 = a1;
    }
}
