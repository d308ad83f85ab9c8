// Stand-in for javax.inject.Provider.
package unnamed;

public interface ProviderBase {
    Object get();
}
