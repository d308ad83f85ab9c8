// Stand-in for Compose runtime's snapshot observer function type ((Any) -> Unit).
package unnamed;

public interface Bound {
    void invoke(Object state);
}
