// Stand-in for compose-runtime's RememberObserverHolder: a remembered observer as the slot table stores it.
package unnamed;

public final class RememberedHolder {
    public final RememberObserver wrapped;

    public RememberedHolder(RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
