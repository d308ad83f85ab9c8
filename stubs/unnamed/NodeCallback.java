// Stand-in for compose-ui's node lambdas merged by kind; kind 7 gives the nested-scroll node's coroutine scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeCallback implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public NodeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return ((NestedScrollNode) owner).findNestedCoroutineScope();
            default:
                throw new IllegalStateException("NodeCallback kind " + kind);
        }
    }
}
