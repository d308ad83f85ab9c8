/*
 * Maps each view model class's name to a provider that builds a new instance of that class on
 * every get call. The constructor walks MODELS and gives each provider its index there as its id.
 * ViewModelProvider.get switches on that id, so an entry's position in MODELS and its case number
 * must stay in step. Each case takes the view model's dependencies from the singleton component's
 * providers at the moment of the call.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The view model component: one provider per view model that Hilt makes, by class name. The ids
 * follow MODELS.
 */
public final class ViewModelComponentImpl {
    /**
     * Index i here is built by case i in ViewModelProvider.get. For example, index 3,
     * AccountViewModel, is built by case 3 from the account and catalog repositories.
     */
    public static final Class[] MODELS = {MainViewModel.class, KeyedStateStore.class, UpdateViewModel.class, AccountViewModel.class, ProfileEditViewModel.class, NicknameViewModel.class};

    public final AppComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    /**
     * Keyed by Class.getName. Because it is a LinkedHashMap, it iterates in MODELS order.
     */
    public final LinkedHashMap<String, ProviderBase> providers = new LinkedHashMap<>();

    public ViewModelComponentImpl(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        for (int id = 0; id < MODELS.length; id++) {
            providers.put(MODELS[id].getName(), new ViewModelProvider(this, id));
        }
    }

    /** Builds the view model of one id. */
    public static final class ViewModelProvider implements InstanceProvider {
        public final ViewModelComponentImpl component;
        public final int id;

        public ViewModelProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public Object get() {
            AppComponentImpl singleton = component.singletonComponent;
            switch (id) {
                case 0:
                    return new MainViewModel((SettingsStore) singleton.settingsStoreProvider.get());
                case 1:
                    return new KeyedStateStore((CatalogRepository) singleton.catalogRepositoryProvider.get());
                case 2:
                    return new UpdateViewModel((DataUpdateInstaller) singleton.downloadControllerProvider.get());
                case 3:
                    return new AccountViewModel((AccountRepository) singleton.accountRepositoryProvider.get(), (CatalogRepository) singleton.catalogRepositoryProvider.get());
                case 4:
                    // A new AvatarImageLoader, bound to the IO dispatcher, is made on each call
                    // rather than taken from a provider.
                    return new ProfileEditViewModel((AccountRepository) singleton.accountRepositoryProvider.get(), (RecommendApi) singleton.recommendApiProvider.get(),
                            new AvatarImageLoader(singleton.context(), kotlinx.coroutines.Dispatchers.getIO()));
                case 5:
                    return new NicknameViewModel((AccountRepository) singleton.accountRepositoryProvider.get());
                default:
                    // Reached only by an id outside 0 to 5, which the constructor never assigns.
                    throw new AssertionError(id);
            }
        }
    }
}
