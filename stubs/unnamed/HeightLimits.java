// Stand-in for the height constraints of MeasureParams.
package unnamed;

public final class HeightLimits {
}
