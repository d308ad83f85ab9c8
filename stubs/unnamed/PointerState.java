// Stand-in for a chained state, each knowing the one before it.
package unnamed;

public class PointerState {
    public PointerState previous;
}
