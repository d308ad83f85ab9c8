// Stand-in for compose-ui-graphics' Color value class boxed.
package unnamed;

public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }
}
