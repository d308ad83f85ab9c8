// Stand-in for Compose's snapshot read lambdas (kind 15: the state's value).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSnapshot implements Function0<Object> {
    private final MutableState state;
    private final int kind;

    public StateSnapshot(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        return state.getValue();
    }
}
