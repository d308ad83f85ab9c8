// Stand-in for compose-foundation's TextLayoutResultProxy: the text layout it wraps.
package unnamed;

public final class Axis {
    public final TextBoxes result;

    public Axis(TextBoxes result) {
        this.result = result;
    }
}
