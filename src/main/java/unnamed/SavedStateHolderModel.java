package unnamed;

/** Hilt's ActivityRetainedComponentViewModel: holds the retained component and its saved-state holder. */
public final class SavedStateHolderModel extends ViewModel {
    public final RetainedComponentImpl component;
    public final SavedStateHandleRef handleRef;

    public SavedStateHolderModel(RetainedComponentImpl component, SavedStateHandleRef handleRef) {
        this.component = component;
        this.handleRef = handleRef;
    }

    @Override
    protected void onCleared() {
        // Drops the extras when the view model is cleared, so the holder keeps no stale state.
        handleRef.extras = null;
    }
}
