// Stand-in for androidx.activity.contextaware.OnContextAvailableListener.
package unnamed;

/**
 * Receives the activity here, where the androidx listener receives a Context.
 */
public interface ContextAvailableListener {
    void onContextAvailable(HostActivity activity);
}
