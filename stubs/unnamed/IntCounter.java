// Stand-in for an int counter read from a parcel.
package unnamed;

public final class IntCounter {
    public final int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
