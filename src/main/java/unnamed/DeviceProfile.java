package unnamed;

import java.util.Map;

/**
 * Profile fields sent at the top level of an upload.
 */
public final class DeviceProfile {
    /**
     * A raw Map held as passed in; its entries become top-level fields of an upload.
     */
    public final Map values;

    public DeviceProfile(Map values) {
        this.values = values;
    }
}
