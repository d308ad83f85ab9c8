package unnamed;

import android.util.Log;

/**
 * The SDK's log lines under the tag "Nordedex": warnings and errors always, the rest only in
 * debug mode.
 */
public final class SdkLogger {
    public static final String TAG = "Nordedex";
    public final boolean debug;

    public SdkLogger(boolean debug) {
        this.debug = debug;
    }

    /**
     * Static, so errors are logged without an instance and regardless of debug.
     */
    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public final void log(String message) {
        if (debug) Log.d(TAG, message);
    }

    public final void info(String message) {
        if (debug) Log.i(TAG, message);
    }

    /**
     * Warnings ignore debug and are always logged.
     */
    public final void warn(String message) {
        Log.w(TAG, message);
    }
}
