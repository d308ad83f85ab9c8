/*
 * Holds two captured values and builds from them, by kind, either a view model component (13) or
 * the analytics device profile (29); any other kind gives null.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.nordedex.analytics.Nordedex;
import com.nordedex.analytics.NordedexConfig;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas over two captured values, picked by kind.
 */
public final class TaggedPair implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedPair(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13:
                // The builder of a new view model component over the singleton and retained components.
                return new ViewModelComponentImpl((AppComponentImpl) first, (RetainedComponentImpl) second);
            case 29: {
                // The app and device part of the analytics profile.
                Application app = (Application) first;
                NordedexConfig config = (NordedexConfig) second;
                // A LinkedHashMap keeps the profile's keys in the order they are put in.
                LinkedHashMap values = new LinkedHashMap();
                values.put("sdk_version", Nordedex.SDK_VERSION);
                values.put("package", app.getPackageName());
                try {
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    values.put("app_version", info.versionName);
                    // The long version code, as a decimal string.
                    values.put("app_build", String.valueOf(info.getLongVersionCode()));
                } catch (Exception ignored) {
                }
                values.put("channel", config.channel);
                // Only a region equal to REGION_CN gives CN; anything else, null included, gives
                // GLOBAL.
                values.put("region", (NordedexConfig.REGION_CN.equals(config.region) ? Region.CN : Region.GLOBAL).value);
                values.put("os_version", Build.VERSION.RELEASE);
                values.put("manufacturer", Build.MANUFACTURER);
                values.put("brand", Build.BRAND);
                values.put("device_model", Build.MODEL);
                DisplayMetrics metrics = app.getResources().getDisplayMetrics();
                // Width by height in pixels, for example 1080x2400.
                values.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
                values.put("locale", Locale.getDefault().toLanguageTag());
                // The first, most preferred ABI, or null when the device lists none.
                values.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null);
                return new DeviceProfile(values);
            }
        }
        return null;
    }
}
