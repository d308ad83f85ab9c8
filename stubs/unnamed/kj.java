// Stand-in for kotlinx.coroutines' merged-flow worker state: scope i, block j, channel k, remaining count l.
package unnamed;

public final class kj {
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    public kj(Object i, Object j, Object k, Object l) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
