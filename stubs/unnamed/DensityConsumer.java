// Stand-in for a node that takes the current density.
package unnamed;

public interface DensityConsumer {
    void applyDensity(DensityScope density);
}
