// Stand-in for a compose value class boxed into a state: a packed long value.
package unnamed;

public final class StateValue {
    public final long value;

    public StateValue(long value) {
        this.value = value;
    }
}
