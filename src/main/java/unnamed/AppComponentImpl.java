/*
 * Wires the application's singleton bindings. Each field holds a provider made from this component
 * and one numbered id. Every provider except deferredProvider passes through scoped, so its value
 * is built once and then reused, while deferredProvider builds a new value on each get.
 * dependencyProvider is not a separate binding: it is the same provider object as
 * baseHttpClientProvider, so both hand out one shared client. Bindings that need the application
 * Context get it through context.
 */
package unnamed;

import android.content.Context;

/**
 * The singleton component. Each binding is a ComponentProvider of one id; scoped bindings are
 * wrapped in a LazyProvider, so they are built once. The ids follow the order in which the
 * component first asks for them.
 */
public final class AppComponentImpl implements AppComponent {
    public final ApplicationContextModule applicationContextModule;

    public final ProviderBase baseHttpClientProvider;
    public final ProviderBase analyticsProvider;
    public final ProviderBase accountRepositoryProvider;
    public final ProviderBase settingsStoreProvider;
    public final ProviderBase settingsDataStoreProvider;
    public final ProviderBase appScopeProvider;
    public final ProviderBase sessionManagerProvider;
    public final ProviderBase authApiProvider;
    public final ProviderBase httpClientProvider;
    public final ProviderBase loggingInterceptorProvider;
    public final ProviderBase jsonProvider;
    // The device info is built anew on each get (unscoped); SessionManager asks for it when needed.
    public final ComponentProvider deferredProvider;
    public final ProviderBase accountApiProvider;
    public final ProviderBase apiAdapterProvider;
    public final ProviderBase authorizedHttpClientProvider;
    public final ProviderBase authInterceptorProvider;
    public final ProviderBase tokenAuthenticatorProvider;
    public final ProviderBase catalogRepositoryProvider;
    public final ProviderBase appDatabaseProvider;
    public final ProviderBase catalogApiProvider;
    public final ProviderBase recommendRepositoryProvider;
    public final ProviderBase recommendApiProvider;
    public final ProviderBase downloadControllerProvider;
    public final ProviderBase downloadApiProvider;
    public final ProviderBase downloadStoreProvider;
    public final ProviderBase downloadDataStoreProvider;

    /** WgApplication's lazily injected HTTP client (the image loader's calls go through it). */
    public final ProviderBase dependencyProvider;

    /**
     * Ids 0 to 25 are each given to exactly one field, in field order. Id 11 is the only one not
     * wrapped by scoped.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.baseHttpClientProvider = scoped(0);
        this.analyticsProvider = scoped(1);
        this.accountRepositoryProvider = scoped(2);
        this.settingsStoreProvider = scoped(3);
        this.settingsDataStoreProvider = scoped(4);
        this.appScopeProvider = scoped(5);
        this.sessionManagerProvider = scoped(6);
        this.authApiProvider = scoped(7);
        this.httpClientProvider = scoped(8);
        this.loggingInterceptorProvider = scoped(9);
        this.jsonProvider = scoped(10);
        this.deferredProvider = new ComponentProvider(this, 11);
        this.accountApiProvider = scoped(12);
        this.apiAdapterProvider = scoped(13);
        this.authorizedHttpClientProvider = scoped(14);
        this.authInterceptorProvider = scoped(15);
        this.tokenAuthenticatorProvider = scoped(16);
        this.catalogRepositoryProvider = scoped(17);
        this.appDatabaseProvider = scoped(18);
        this.catalogApiProvider = scoped(19);
        this.recommendRepositoryProvider = scoped(20);
        this.recommendApiProvider = scoped(21);
        this.downloadControllerProvider = scoped(22);
        this.downloadApiProvider = scoped(23);
        this.downloadStoreProvider = scoped(24);
        this.downloadDataStoreProvider = scoped(25);
        // This is an assignment by reference, so both fields share one lazy instance. It has to
        // come after baseHttpClientProvider is set, because before that the final field is still
        // null.
        this.dependencyProvider = baseHttpClientProvider;
    }

    /**
     * Each call makes a new ComponentProvider and a new LazyProvider. Calling it twice with the
     * same id would therefore give two separate cached instances, which is why each id is passed
     * only once.
     */
    private LazyProvider scoped(int id) {
        return new LazyProvider(new ComponentProvider(this, id));
    }

    public Context context() {
        // This is the Context the application module was built with. The component keeps no copy
        // of its own.
        return applicationContextModule.context;
    }
}
