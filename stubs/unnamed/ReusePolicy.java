// Stand-in for Compose foundation's lazy-layout slot reuse policy.
package unnamed;

public final class ReusePolicy {
    public final Object a1;

    public ReusePolicy(Object a1) {
        this.a1 = a1;
    }
}
