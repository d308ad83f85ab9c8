// Stand-in for compose-animation-core's SpringSpec.
package unnamed;

/**
 * Compares by identity, unlike SpringSpec, which compares its three fields.
 */
public final class SpringAnimation implements Transition {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimation(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
