// Stand-in for compose-ui-unit's Density.
package unnamed;

public interface DensityScope {
    float density();

    // A size in px (two floats packed) to dp.
    default long toDpSize(long size) {
        float d = density();
        return Packing.packFloats(Float.intBitsToFloat((int) (size >> 32)) / d, Float.intBitsToFloat((int) size) / d);
    }
}
