// Stand-in for compose-ui's Modifier.Node: a node of a modifier chain with its attach state and coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public class LayoutNodeBase {
    // The node itself (delegating nodes point at the node they delegate for).
    public LayoutNodeBase node = this;
    public boolean isAttached;
    public LayoutNode layoutNode;
    private CoroutineScope scope;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    // Whether reads observed by the node invalidate it.
    public boolean isClipped() {
        return true;
    }

    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            // Never cancelled in this stub; compose-ui cancels a node's scope when it detaches.
            scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        }
        return scope;
    }
}
