/*
 * Hands a subcomposition state and its settings over to a layout node, using the node and a second
 * argument. One class serves three callbacks, chosen by the mode byte given to the constructor,
 * and all three share the holder passed in. The first callback stores a state in the holder. The
 * other two read it back through getNodeState, so the state they change is whichever one was
 * stored last.
 */
package unnamed;

import kotlin.Unit;

public final class NodeUpdater implements TwoArgFunction {
    public final byte mode;
    public final SubcomposeStateHolder holder;

    public NodeUpdater(SubcomposeStateHolder holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Mode 0 attaches the subcomposition state to the node, 1 sets the parent context, anything else sets the measure block.
    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.mode;
        Unit unit = Unit.INSTANCE;
        SubcomposeStateHolder holder = this.holder;
        switch (kind) {
            case 0:
                SlotReusePolicy reusePolicy = holder.reusePolicy;
                LayoutNode node = (LayoutNode) obj;
                SubcompositionState state = node.subcompositionState;
                // The state is created once per node and kept on it, so later calls for the same
                // node reuse it with its slots intact.
                if (state == null) {
                    state = new SubcompositionState(node, reusePolicy);
                    node.subcompositionState = state;
                }
                // The holder's state is set before makeConsistent and the policy check, because
                // both read it back through getNodeState.
                holder.nodeState = state;
                holder.getNodeState().makeConsistent();
                SubcompositionState current = holder.getNodeState();
                SlotReusePolicy previousPolicy = current.reusePolicy;
                // Slots are refreshed and the root node invalidated only when the reuse policy
                // actually changes. With the same policy, nothing beyond makeConsistent happens.
                if (previousPolicy != reusePolicy) {
                    current.reusePolicy = reusePolicy;
                    current.refreshSlots(false);
                    LayoutNode.invalidateNode(current.root, false, 7);
                }
                return unit;
            case 1:
                LayoutNode node1 = (LayoutNode) obj;
                ParentCompositionContext context = (ParentCompositionContext) obj2;
                // The node argument is not read; only the held state's parent context is replaced.
                holder.getNodeState().parentContext = context;
                return unit;
            default:
                LayoutNode node2 = (LayoutNode) obj;
                TwoArgFunction block = (TwoArgFunction) obj2;
                SubcompositionState state2 = holder.getNodeState();
                String text = state2.errorText;
                // A new measure policy is built on each call, taking the state's errorText as it
                // is at this moment.
                node2.setMeasurePolicy(new StateMeasurePolicy(state2, block, text));
                return unit;
        }
    }
}
