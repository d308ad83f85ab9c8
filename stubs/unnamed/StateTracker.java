// Stand-in for compose-runtime's derived-state observer that replays counts per pointer state.
package unnamed;

import java.util.Map;

public abstract class StateTracker {
    public StateRoot root;

    public abstract void apply(ContentHolder node, int count, PointerState state);

    public abstract Map entriesOf(PointerState state);

    public abstract int countOf(PointerState state, ContentHolder node);
}
