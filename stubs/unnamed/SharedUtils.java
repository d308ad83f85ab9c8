// Stand-in for Kotlin file-level helper functions that callers reach under one name.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public class SharedUtils {
    // compose-ui's traverseAncestors: each ancestor node with the same traverse key and class, nearest
    // first, until the block returns false.
    public static void traverseAncestors(ChainNode from, Function1<Object, Boolean> block) {
        Object key = ((KeyedNode) from).getNodeName();
        ChainNode current = from.parent;
        LayoutTreeNode layout = from.layoutNode;
        while (layout != null) {
            while (current != null) {
                if (current instanceof KeyedNode && key.equals(((KeyedNode) current).getNodeName())
                        && current.getClass() == from.getClass()) {
                    if (!block.invoke(current)) {
                        return;
                    }
                }
                current = current.parent;
            }
            layout = layout.getParentLayoutNode();
            current = layout != null ? layout.nodes.tail : null;
        }
    }

    // compose-foundation's decay approach without animation frames: the whole decay distance is
    // scrolled at once, the consumed distance goes to onStep, and the state is left at rest there.
    public static Object runDecay(ScrollScope scope, float delta, float value, AnimState state, DecayCurve decay,
                                  Function1<Object, Object> onStep, Continuation<Object> continuation) {
        float target = decay.targetValue(value, state.getVelocity());
        float distance = Math.abs(delta) < Math.abs(target - value) ? delta : target - value;
        float consumed = scope.scrollBy(distance);
        onStep.invoke(consumed);
        state.setValue(state.getValue() + consumed);
        state.setVelocity(0f);
        return state;
    }

    // compose-ui's currentValueOf from a node.
    public static Object lookup(LayoutNodeBase node, CompositionLocalKey key) {
        return NodeLookup.currentValueOf(node, key);
    }

    // A resource id in the request is read from the resources; any other value stands as it is.
    public static Object resolveResource(ResourceRequest request, android.content.res.Resources resources) {
        return request.value instanceof Integer ? resources.getText((Integer) request.value) : request.value;
    }

    // kotlinx.coroutines' launch with default arguments (bit 1 of the mask: default context).
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
