// Stand-in for the magnifier's Density.() -> Offset source-center function (the offset boxed as a SizeValue).
package unnamed;

public interface DensityFunction {
    Object apply(DensityScope density);
}
