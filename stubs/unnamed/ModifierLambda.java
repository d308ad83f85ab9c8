// Stand-in for Compose foundation's cursor draw lambda (draws nothing here).
package unnamed;

public final class ModifierLambda implements UnaryFunction {
    public final byte kind;

    public ModifierLambda(Object blink, Object layout, Object value, Object state, Object brush, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
