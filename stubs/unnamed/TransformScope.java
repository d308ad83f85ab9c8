// Stand-in for compose-ui-graphics' DrawTransform of a draw context.
package unnamed;

public final class TransformScope {
    public final Object target;

    public TransformScope(Object target) {
        this.target = target;
    }
}
