// Stand-in for compose-runtime's set of state objects a mutable snapshot modified; index is their count.
package unnamed;

import java.util.LinkedHashSet;

public final class PendingValue {
    public final LinkedHashSet<Object> states = new LinkedHashSet<>();
    public int index;

    public void add(Object state) {
        states.add(state);
        index = states.size();
    }

    // Takes in the other set's states.
    public void recycle(PendingValue other) {
        states.addAll(other.states);
        index = states.size();
    }
}
