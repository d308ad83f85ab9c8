// Stand-in for compose-ui-geometry's Size/Offset value class boxed (two floats packed).
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
