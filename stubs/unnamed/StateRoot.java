// Stand-in for the root a StateTracker stops replaying at.
package unnamed;

public interface StateRoot {
    PointerState rootState();
}
