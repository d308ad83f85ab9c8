// Stand-in for androidx.lifecycle's MutableCreationExtras.
package unnamed;

public final class ViewModelExtras extends ExtrasSnapshot {
    /**
     * These keys are plain strings, unlike lifecycle's CreationExtras.Key objects.
     */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
