// Stand-in for androidx.lifecycle's ViewModelProviders.getDefaultCreationExtras(owner).
package unnamed;

public final class ExtrasProvider {
    private ExtrasProvider() {
    }

    public static ViewModelExtras defaultExtras(HostActivity owner) {
        return (ViewModelExtras) owner.creationExtras();
    }
}
