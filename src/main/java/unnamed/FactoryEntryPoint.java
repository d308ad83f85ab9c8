package unnamed;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint: what an activity's Hilt view model factory is made from. */
public interface FactoryEntryPoint {
    /**
     * The keys of the view models the Hilt factory can create.
     */
    ViewModelKeySet viewModelKeys();
}
