// Stand-in for Coil's SizeResolver (its ORIGINAL instance).
package unnamed;

public final class SizeResolver {
    public static final SizeResolver DEFAULT = new SizeResolver();
}
