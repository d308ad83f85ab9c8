// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandleImpl: the provider that saves the handle's state.
package unnamed;

public final class SavedStateImpl {
    public Object provider;
}
