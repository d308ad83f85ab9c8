package unnamed;

/** Hilt's SavedStateHandleHolder: the creation extras the view models' saved state comes from, set while the activity lives. */
public final class SavedStateHandleRef {
    /**
     * Null until set, and null again once the view model is cleared.
     */
    public ExtrasSnapshot extras;
    public final boolean extrasSettable;

    public SavedStateHandleRef(boolean extrasSettable) {
        this.extrasSettable = extrasSettable;
    }
}
