// Stand-in for Compose runtime's mutableStateOf(value, policy): a snapshot state whose policy may count every write as a change.
package unnamed;

public final class ObservableState implements MutableValue {
    private final SnapshotState state;
    private final StatePolicy policy;

    public ObservableState(Object value, StatePolicy policy) {
        this.state = new SnapshotState(value);
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        if (policy == StatePolicy.NEVER_EQUAL) {
            state.forceWrite(value);
        } else {
            state.setValue(value);
        }
    }
}
