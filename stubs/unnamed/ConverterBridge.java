// Stand-in for compose-animation's alpha and scale spec lambdas (kind 0 alpha, 1 scale): the default spring.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConverterBridge implements Function1<Object, Object> {
    public final EnterData enter;
    public final ExitData exit;
    public final byte kind;

    public ConverterBridge(EnterData enter, ExitData exit, byte kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        switch (kind) {
            case 0:
            default:
                return ComposeHelpers.spring(0.0f, 0.0f, null, 7);
        }
    }
}
