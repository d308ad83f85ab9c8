// Stand-in for compose-foundation's EdgeEffectCompat.absorbToRelaxIfNeeded: a fling into a stretched edge is absorbed by it.
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectOps {
    private EdgeEffectOps() {
    }

    // Returns the velocity the edge took: all of it once absorbed.
    public static float absorbToRelaxIfNeeded(EdgeEffect edgeEffect, float velocity, float size, DensityRef density) {
        // This stub always absorbs. Compose absorbs only when the stretch exceeds the fling's
        // distance, and otherwise returns 0.
        edgeEffect.onAbsorb(Conversions.roundToInt(velocity));
        return velocity;
    }
}
