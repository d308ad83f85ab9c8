// Stand-in for Compose foundation's lazy-layout PrefetchScheduler.
package unnamed;

public interface PrefetchScheduler {
}
