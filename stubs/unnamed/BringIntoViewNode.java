// Stand-in for compose-foundation's BringIntoView modifier node.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BringIntoViewNode extends ChainNode {
    public abstract Object bringIntoView(BoundsRect bounds, Continuation continuation);
}
