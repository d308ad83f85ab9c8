// Stand-in for Compose foundation's Android prefetch scheduler on a View's frames.
package unnamed;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final Object a1;

    public ViewPrefetchScheduler(Object a1) {
        this.a1 = a1;
    }
}
