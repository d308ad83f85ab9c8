package unnamed;

/** Handed to DataUpdateInstaller when it is built (ComponentProvider id 22); the installer keeps nothing of it. */
public final class DownloadHelper {
}
