// Stand-in for compose-ui's Modifier companion: the empty modifier.
package unnamed;

import java.util.List;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public void collectElements(List<Modifier> out) {
    }
}
