// Stand-in for compose-ui-text's FontStyle value class.
package unnamed;

public final class FontSlant {
    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }
}
