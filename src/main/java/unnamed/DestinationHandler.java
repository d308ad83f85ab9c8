package unnamed;

/** Gives the navigation graph's routes their view models (one per class, as Hilt makes them). */
public interface DestinationHandler {
    /**
     * Returns Object; callers cast it to the class they passed in.
     */
    Object viewModel(Class<?> type);
}
