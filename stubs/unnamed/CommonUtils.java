// Stand-in for shared library helpers: kotlinx.coroutines' CoroutineScope.isActive and compose-animation's AnimationState(value, velocity).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    // AnimationState(initialValue, initialVelocity) with the defaults of the other parameters.
    public static AnimState animationState(float initialValue, float initialVelocity, int defaults) {
        return new AnimState(initialValue, initialVelocity);
    }
}
