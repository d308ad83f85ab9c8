package unnamed;

/** Hilt's EntryPoints.get: the component of a component holder, as the entry point asked for. */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Object holder, Class entryPoint) {
        // holder must be a ComponentManagerHolder, or the cast throws.
        Object component = ((ComponentManagerHolder) holder).generatedComponent();
        // Throws ClassCastException if the component does not implement entryPoint.
        return entryPoint.cast(component);
    }
}
