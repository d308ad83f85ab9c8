// Stand-in for Compose foundation's prefetch scheduler used without a View frame loop.
package unnamed;

public final class RobolectricScheduler implements PrefetchScheduler {
}
