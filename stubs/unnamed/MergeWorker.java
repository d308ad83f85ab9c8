// Stand-in for kotlinx.coroutines' merged-flow worker state: scope, block, channel and remaining count.
package unnamed;

public final class MergeWorker {
    public final Object scope;
    public final Object block;
    public final Object channel;
    public final Object remaining;

    public MergeWorker(Object scope, Object block, Object channel, Object remaining) {
        this.scope = scope;
        this.block = block;
        this.channel = channel;
        this.remaining = remaining;
    }
}
