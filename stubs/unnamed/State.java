// Stand-in for the mutable value slot of a write context.
package unnamed;

public final class State {
    public Object value;
}
