// Stand-in for compose-animation's alpha and scale target lambdas (kind 0 alpha, 1 scale): 1 when visible, else the spec's value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleBridge implements Function1<Object, Object> {
    public final EnterData enter;
    public final ExitData exit;
    public final TransitionSpec options;
    public final byte kind;

    public ScaleBridge(EnterData enter, ExitData exit, TransitionSpec options, byte kind) {
        this.enter = enter;
        this.exit = exit;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
            default:
                if (state == EnterExitState.Visible || !options.isSpecified()) {
                    return 1.0f;
                }
                return state == EnterExitState.PreEnter ? options.enterValue : options.exitValue;
        }
    }
}
