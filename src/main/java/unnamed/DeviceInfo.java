package unnamed;

/** The device as the backend sees it: app version, device name, OS version, platform, language tag and time zone. */
public final class DeviceInfo {
    public final String appVersion;
    public final String device;
    public final String osVersion;
    public final Platform platform;
    public final String language;
    public final String zone;

    /**
     * Stores the values as given; nothing is checked or normalized here.
     */
    public DeviceInfo(String appVersion, String device, String osVersion, Platform platform, String language, String zone) {
        this.appVersion = appVersion;
        this.device = device;
        this.osVersion = osVersion;
        this.platform = platform;
        this.language = language;
        this.zone = zone;
    }
}
