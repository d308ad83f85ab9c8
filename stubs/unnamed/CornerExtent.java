// Stand-in for compose-foundation's CornerSize.
package unnamed;

public interface CornerExtent {
    float toPx(long size, DensityScope density);
}
