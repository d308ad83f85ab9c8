// Stand-in for the bounds used when neither enter nor exit changes size.
package unnamed;

public final class BoundsDefaults {
    public static final SharedBounds DEFAULT = new SharedBounds(0L);

    private BoundsDefaults() {
    }
}
