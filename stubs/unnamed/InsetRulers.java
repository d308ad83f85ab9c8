// Stand-in for compose-foundation's inset rulers: the types and how a ruler value is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InsetRulers {
    public static final Ruler defaultRuler = new Ruler();
    public static final List<InsetType> types = new ArrayList<>();

    // The ruler is given the inset values for a box of the given width and height.
    public static void provideRuler(PlacementScope scope, Ruler ruler, Object values, int width, int height) {
        scope.provide(ruler, values);
    }
}
