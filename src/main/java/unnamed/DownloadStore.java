package unnamed;

/** The download state kept in the download preferences store. */
public final class DownloadStore {
    public final PreferencesStore dataStore;

    /**
     * Only holds the store; all state lives in dataStore.
     */
    public DownloadStore(PreferencesStore dataStore) {
        this.dataStore = dataStore;
    }
}
