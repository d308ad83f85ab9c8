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

    /**
     * fail and failState throw the same exception, as do the three argument checks. They differ
     * only in name.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The five parts are joined with no separator, so callers must supply any spacing.
     */
    public static void rejectJoined(String first, String second, String third, String fourth, String fifth) {
        throw new IllegalArgumentException(first + second + third + fourth + fifth);
    }

    // Kind 25: MainActivity's splash exit listener.
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    /** The splash screen is leaving: kind 25 removes its view at once. */
    public final void onSplashScreenExit(SplashViewProvider provider) {
        switch (kind) {
            case 25:
                // The view is removed at once, with no exit animation.
                provider.remove();
                return;
            default:
                // Only kind 25 is valid here.
                throw new AssertionError(kind);
        }
    }

    /** A when with no matching branch (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
