package unnamed;

import android.util.Log;

/**
 * Shared checks and warnings (fail and illegalArgument are Kotlin's error() and require()).
 */
public final class Preconditions {

    /** A warning line under the SDK's log tag. */
    public static void warn(String message) {
        Log.w(SdkLogger.TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when with no matching branch (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
