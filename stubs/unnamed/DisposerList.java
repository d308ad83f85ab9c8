// Stand-in for a vector of disposers run on a frame event.
package unnamed;

public final class DisposerList {
    public Object[] items = new Object[4];
    public int size;
}
