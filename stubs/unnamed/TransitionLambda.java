// Stand-in for navigation-compose's default enter transition lambda (no animation here).
package unnamed;

public final class TransitionLambda implements UnaryFunction {
    public final byte kind;

    public TransitionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Gives null, while navigation-compose's default gives a fade-in.
        return null;
    }
}
