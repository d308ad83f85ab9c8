// Stand-in for compose-animation-core's spring() with its defaults.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Bits of defaults: 1 damping ratio (1), 2 stiffness (1500), 4 visibility threshold (none).
    public static SpringAnimation spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringAnimation((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
