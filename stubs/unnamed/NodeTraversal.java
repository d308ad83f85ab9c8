// Stand-in for compose-ui's visitScrollCaptureCandidates: every vertically scrolling node with a non-empty viewport, with its nesting depth.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void collect(CaptureNode node, int depth, Function1 onCandidate) {
        for (CaptureNode child : node.children) {
            if (child.scrollable && child.bounds != null && child.bounds.bottom > child.bounds.top && child.bounds.right > child.bounds.left) {
                onCandidate.invoke(new ScrollCandidate(child, depth, child.bounds, child.coordinates));
                collect(child, depth + 1, onCandidate);
            } else {
                collect(child, depth, onCandidate);
            }
        }
    }
}
