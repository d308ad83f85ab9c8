// Stand-in for androidx.lifecycle.ViewModel: cleared once when its store is cleared.
package unnamed;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
