package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.FileInputStream;

/**
 * Manifest meta-data and process name lookups.
 */
public final class Utils {

    /** The application's meta-data value for key as text, or null. */
    public static String metaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The name of the process this code runs in (Nordedex compares it with the app's main process
     * name), or null when it can't be read.
     */
    public static String getMainAppProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/self/cmdline");
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            return end > 0 ? new String(buffer, 0, end, "UTF-8") : null;
        } catch (Throwable t) {
            return null;
        } finally {
            PersistentEventQueue.closeQuietly(in);
        }
    }
}
