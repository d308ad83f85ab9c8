// Stand-in for a compose-foundation shape built from a shape part; kind picks which one.
package unnamed;

public final class ShapeHolder {
    public final ShapeAttributes attributes;
    public final byte kind;

    public ShapeHolder(ShapeAttributes attributes, byte kind) {
        this.attributes = attributes;
        this.kind = kind;
    }
}
