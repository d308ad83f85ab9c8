// Stand-in for compose-ui-graphics' Color value class.
package unnamed;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
