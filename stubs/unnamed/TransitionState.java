// Stand-in for compose-animation-core's Transition: current and target state, the running segment.
package unnamed;

public final class TransitionState {
    public final ReadableState currentState;
    public final SnapshotState targetState;

    public TransitionState(Object initialState) {
        this.currentState = new ReadableState(initialState);
        this.targetState = new SnapshotState(initialState);
    }

    // The segment from the current state to the target state.
    public TransitionState segment() {
        return this;
    }

    public boolean isTransitioning(Object initialState, Object targetState) {
        // Compares by identity; Compose's Segment compares states with equals.
        return currentState.read() == initialState && this.targetState.getValue() == targetState;
    }

    public boolean isTransition(Object initialState, Object targetState) {
        return isTransitioning(initialState, targetState);
    }
}
