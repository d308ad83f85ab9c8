// Stand-in for the context a typed writer writes into.
package unnamed;

public final class WriteContext {
    public final State state;

    public WriteContext(State state) {
        this.state = state;
    }
}
