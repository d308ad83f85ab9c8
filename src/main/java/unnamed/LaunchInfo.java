package unnamed;

/**
 * How the app was started: the process start (uptime), whether the process started for UI, and
 * the pending start type ("cold", "warm", "hot") stamped with its uptime until the first draw.
 */
public final class LaunchInfo {
    public final long processStart;
    public final boolean firstLaunch;
    /**
     * These three are mutable, unlike the two above. They hold the pending start type and its
     * uptime.
     */
    public boolean started;
    public String type;
    public long timestamp;

    public LaunchInfo(long processStart, boolean firstLaunch) {
        this.processStart = processStart;
        this.firstLaunch = firstLaunch;
    }
}
