// Stand-in for one change a StateTracker receives.
package unnamed;

public interface StateChange {
    int order();

    StateDelta delta();

    void commit();

    PointerState state();
}
