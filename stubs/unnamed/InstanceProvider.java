// Stand-in for dagger.internal.Provider (the form Dagger's generated switching providers implement).
package unnamed;

public interface InstanceProvider extends ProviderBase {
}
