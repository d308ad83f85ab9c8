// Stand-in for Compose foundation's lazy-layout subcompose state.
package unnamed;

public final class Prefetcher {
    public final Object a1;

    public Prefetcher(Object a1) {
        this.a1 = a1;
    }
}
