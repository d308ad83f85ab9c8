package unnamed;

/** The signed-in account's data (built by the component; its members come with the account screens). */
public final class AccountRepository {
    public final SettingsStore settingsStore;
    public final SessionManager sessionManager;
    public final AccountApi accountApi;
    public final NetworkCaller networkCaller;
    public final AppScope appScope;

    public AccountRepository(SettingsStore settingsStore, SessionManager sessionManager, AccountApi accountApi, NetworkCaller networkCaller, AppScope appScope) {
        this.settingsStore = settingsStore;
        this.sessionManager = sessionManager;
        this.accountApi = accountApi;
        this.networkCaller = networkCaller;
        this.appScope = appScope;
    }
}
