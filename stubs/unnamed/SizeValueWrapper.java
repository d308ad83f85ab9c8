// Stand-in for compose-ui-unit's DpSize value class boxed: width and height packed into a long.
package unnamed;

public final class SizeValueWrapper {
    public final long packed;

    public SizeValueWrapper(long packed) {
        this.packed = packed;
    }
}
