// Stand-in for a compose-foundation shape part; kind picks which one.
package unnamed;

public final class ShapeAttributes {
    public final byte kind;

    public ShapeAttributes(byte kind) {
        this.kind = kind;
    }
}
