// Stand-in for compose-animation-core's spring() with its defaults.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Bits of defaults: 1 damping ratio (1), 2 stiffness (1500), 4 visibility threshold (none).
    public static SpringAnimation spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringAnimation((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    // Compose foundation's FlowRow: a layout node whose content runs in it (no measuring).
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment, int maxItems, int maxLines, ComposableLambda content, Composer composer, int changed) {
        Layouts.startLayout(composer, modifier, "flowRow");
        content.invoke(null, composer, 0);
        composer.end(true);
    }

    // LaunchedEffect(key1, key2, block): not run by this stand-in.
    public static void launchedEffect(Object key1, Object key2, BiFunction block, Composer composer) {
    }
}
