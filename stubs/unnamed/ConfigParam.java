// Stand-in for the settings object (a saved-state handle) a delegate is built from.
package unnamed;

public final class ConfigParam {
    public final SavedStateImpl holder = new SavedStateImpl();
}
