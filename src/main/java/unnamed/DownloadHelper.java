package unnamed;

/** Helper of the update download (members come with the update screens). */
public final class DownloadHelper {
}
