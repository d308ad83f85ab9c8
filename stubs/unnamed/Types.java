// Stand-in for the lookup of a type's descriptor.
package unnamed;

public final class Types {
    private Types() {
    }

    public static Descriptor of(Class type) {
        return new Descriptor(type);
    }
}
