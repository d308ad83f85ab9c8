package unnamed;

/** The activity-retained component: lives in a view model, so it survives configuration changes. */
public final class RetainedComponentImpl {
    public final AppComponentImpl singletonComponent;
    public final SavedStateHandleRef savedStateHandleHolder;

    /**
     * Both come from RetainedFactory, which gives the same holder to the view model too.
     */
    public RetainedComponentImpl(AppComponentImpl singletonComponent, SavedStateHandleRef savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
