// Stand-in for the descriptor of a Java type that a typed writer encodes.
package unnamed;

public final class Descriptor {
    public final Class type;

    public Descriptor(Class type) {
        this.type = type;
    }
}
