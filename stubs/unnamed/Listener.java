// Stand-in for compose-foundation's consumed-insets traversal lambdas: kind 1 takes an ancestor's consumed insets, kind 0 has a descendant recompute its own.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Listener implements Function1<Object, Object> {
    public final ConsumedInsetsNode owner;
    public final byte kind;

    public Listener(ConsumedInsetsNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object other) {
        ConsumedInsetsNode node = (ConsumedInsetsNode) other;
        switch (kind) {
            case 1:
                // The nearest ancestor's consumed insets; the walk stops there.
                owner.insets = node.consumedInsets;
                return Boolean.FALSE;
            default:
                node.insets = owner.consumedInsets;
                node.updateConsumed();
                return Boolean.TRUE;
        }
    }
}
