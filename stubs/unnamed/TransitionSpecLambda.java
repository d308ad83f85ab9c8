// Stand-in for navigation-compose's default exit/pop transition lambdas (no animation here).
package unnamed;

public final class TransitionSpecLambda implements UnaryFunction {
    public final byte kind;

    public TransitionSpecLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Gives null, while navigation-compose's defaults give a fade.
        return null;
    }
}
