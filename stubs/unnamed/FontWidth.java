// Stand-in for compose-ui-text's FontSynthesis value class.
package unnamed;

public final class FontWidth {
    public final int value;

    public FontWidth(int value) {
        this.value = value;
    }
}
