// Stand-in for compose-ui-unit's IntSize/IntOffset value class boxed.
package unnamed;

public final class IntSizeValue {
    public final long value;

    public IntSizeValue(long value) {
        this.value = value;
    }
}
