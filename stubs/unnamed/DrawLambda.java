// Stand-in for compose-foundation's border draw blocks over a path, picked by kind.
package unnamed;

public final class DrawLambda {
    public final Object path;
    public final SolidFill brush;
    public final byte kind;

    public DrawLambda(Object path, SolidFill brush, byte kind) {
        this.path = path;
        this.brush = brush;
        this.kind = kind;
    }
}
