// Stand-in for compose-ui-text's TextRange: start in the high 32 bits, end in the low 32.
package unnamed;

public final class SelectionRange {
    public final long value;

    public SelectionRange(long value) {
        this.value = value;
    }
}
