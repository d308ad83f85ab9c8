// Stand-in for compose-ui's observeReads: runs the block now (reads are not tracked).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeScheduler {
    private NodeScheduler() {
    }

    public static void observe(LayoutNodeBase node, Function0<?> block) {
        block.invoke();
    }
}
