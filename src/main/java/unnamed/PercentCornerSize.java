/*
 * Corner size given as a percentage of the shape's smaller dimension and converted to pixels on
 * demand; equality and hashing use only the percent.
 */
package unnamed;

public final class PercentCornerSize implements CornerExtent {
    public final float percent;

    @Override
    public final float toPx(long size, DensityScope density) {
        // Example: minDimension 80 with percent 25 gives 80 × 0.25 = 20 px; density plays no part.
        return SizeMath.minDimension(size) * (this.percent / 100.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentCornerSize)) {
            return false;
        } else {
            PercentCornerSize that = (PercentCornerSize) other;
            return Float.compare(this.percent, that.percent) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The bounds 0 and 100 are accepted; a value outside them reaches
        // Checks.throwIllegalArgument after the field is already set.
        if (!(percent < 0.0F) && !(percent > 100.0F)) {
            return;
        } else {
            Checks.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
