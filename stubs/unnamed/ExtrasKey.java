// Stand-in for androidx.lifecycle's CreationExtras.Key (lifecycle-viewmodel is not a compile dependency here).
package unnamed;

public interface ExtrasKey {
}
