// Stand-in for compose-animation's ChangeSize: the bounds an enter or exit changes.
package unnamed;

public final class SharedBounds {
    public final long initialSize;

    public SharedBounds(long initialSize) {
        this.initialSize = initialSize;
    }
}
