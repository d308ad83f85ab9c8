// Stand-in for Compose's State<T> read through get() (a collected flow's current value).
package unnamed;

public interface ValueProvider {
    Object get();
}
