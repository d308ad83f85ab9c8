// Stand-in for kotlinx.serialization's holder of an element type.
package unnamed;

public final class TypeHolder {
    public Node type;
}
