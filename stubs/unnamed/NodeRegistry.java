// Stand-in for the encoder a typed writer hands its value to.
package unnamed;

public interface NodeRegistry {
    Object encode(Descriptor descriptor, Object value);
}
