// Stand-in for Compose foundation's cursor blink coroutine (the stand-in's LaunchedEffect does not run it).
package unnamed;

public final class BlinkLambda implements BiFunction {
    public final Object state;
    public final byte kind;

    public BlinkLambda(Object state, Object completion, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
