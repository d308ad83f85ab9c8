// Stand-in for compose-ui's Modifier: a chain of elements that a layout node holds.
package unnamed;

import java.util.List;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == null || other instanceof EmptyModifier ? this : new CombinedModifier(this, other);
    }

    // Adds this modifier's elements to out, outermost first.
    default void collectElements(List<Modifier> out) {
        out.add(this);
    }
}
