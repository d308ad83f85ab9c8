// Stand-in for compose-animation's EnterTransition: the names of the enter animations it combines.
package unnamed;

import java.util.ArrayList;

public final class EnterTransition {
    public final ArrayList<String> parts = new ArrayList<>();

    public EnterTransition(String part) {
        parts.add(part);
    }

    public EnterTransition plus(EnterTransition other) {
        EnterTransition sum = new EnterTransition(parts.get(0));
        sum.parts.addAll(parts.subList(1, parts.size()));
        sum.parts.addAll(other.parts);
        return sum;
    }
}
