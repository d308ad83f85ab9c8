// Stand-in for Compose foundation's lazy-layout prefetch modifier.
package unnamed;

public final class PrefetchModifierElement implements Modifier {
    public final Object a1;

    public PrefetchModifierElement(Object a1) {
        this.a1 = a1;
    }
}
