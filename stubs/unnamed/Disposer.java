// Stand-in for something disposed on a frame event.
package unnamed;

public interface Disposer {
    void dispose();
}
