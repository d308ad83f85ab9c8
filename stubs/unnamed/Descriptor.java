// Stand-in for the descriptor of a Java type that a typed writer encodes.
package unnamed;

public final class Descriptor {
    public final Class type;

    public Descriptor(Class type) {
        this.type = type;
    }

    // The annotations on the described type.
    public java.util.List getAnnotations() {
        return java.util.Arrays.asList(type.getAnnotations());
    }
}
