// Stand-in for compose-ui's Modifier.Node: attachment and its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ModifierNode {
    public boolean isAttached;

    public abstract CoroutineScope coroutineScope();
}
