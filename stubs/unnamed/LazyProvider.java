// Stand-in for dagger.internal.DoubleCheck: a provider (and dagger.Lazy) that builds its value once.
package unnamed;

public final class LazyProvider implements InstanceProvider {
    private static final Object UNSET = new Object();
    private ProviderBase provider;
    private volatile Object instance = UNSET;

    public LazyProvider(ProviderBase provider) {
        this.provider = provider;
    }

    public static LazyProvider of(ProviderBase provider) {
        return provider instanceof LazyProvider ? (LazyProvider) provider : new LazyProvider(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    // Dagger's DoubleCheck also throws here if a recursive call already stored a
                    // different instance.
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
