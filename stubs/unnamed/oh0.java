// Stand-in for the Kotlin runtime's throw helpers in the called form (o = IllegalStateException, m = KotlinNothingValueException, d = NoWhenBranchMatchedException).
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class oh0 {
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void m() {
        throw new KotlinNothingValueException();
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
