/*
 * Immutable path segment holding three (x, y) points, x1 to y3, and passing 2 to the PathSegment
 * constructor. Equality, hashing and the text form all cover the six coordinates.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;

    public CurveTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final float x2;
    public final float y2;

    public final float x3;
    public final float y3;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CurveTo) {
            final CurveTo o = (CurveTo)other;
            // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
            if (Float.compare(this.x1, o.x1) == 0 && Float.compare(this.y1, o.y1) == 0 && Float.compare(this.x2, o.x2) == 0 && Float.compare(this.y2, o.y2) == 0 && Float.compare(this.x3, o.x3) == 0 && Float.compare(this.y3, o.y3) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare, so equal curves hash alike. The fields are
        // folded in x1-to-y3 order with a multiplier of 31.
        return ((((Float.hashCode(this.x1) * 31 + Float.hashCode(this.y1)) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.y2)) * 31 + Float.hashCode(this.x3)) * 31 + Float.hashCode(this.y3);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CurveTo(x1=");
        builder.append(this.x1);
        builder.append(", y1=");
        builder.append(this.y1);
        builder.append(", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}
