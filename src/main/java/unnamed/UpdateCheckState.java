package unnamed;

/**
 * The About page's update row: whether a check is running, and the version a finished check
 * found (null when there is none). Not the network's UpdateInfo.
 */
public final class UpdateCheckState {
    public final boolean checking;
    public final String newVersion;

    public UpdateCheckState(boolean checking, String newVersion) {
        this.checking = checking;
        this.newVersion = newVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateCheckState && ((UpdateCheckState) other).checking == checking
                && java.util.Objects.equals(((UpdateCheckState) other).newVersion, newVersion);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(checking, newVersion);
    }
}
