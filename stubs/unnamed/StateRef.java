// Stand-in for a remembered value a screen is given (here a view model or an action).
package unnamed;

public final class StateRef {
    public final Object value;

    public StateRef(Object value) {
        this.value = value;
    }
}
