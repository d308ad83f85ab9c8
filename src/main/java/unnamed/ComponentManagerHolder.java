package unnamed;

/** Hilt's GeneratedComponentManagerHolder: the application or activity that owns a component. */
public interface ComponentManagerHolder {
    /**
     * Returns Object; callers cast it to the component interface they expect.
     */
    Object generatedComponent();
}
