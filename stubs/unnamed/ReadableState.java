// Stand-in for compose-runtime's State read through read().
package unnamed;

public final class ReadableState {
    private final SnapshotState state;

    public ReadableState(Object value) {
        this.state = new SnapshotState(value);
    }

    public Object read() {
        return state.getValue();
    }

    public void write(Object value) {
        state.setValue(value);
    }
}
