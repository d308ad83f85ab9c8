// Stand-in for the package-info flags helper: no flags, as PackageManager.PackageInfoFlags.
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
