// Stand-in for Compose runtime's MutableState.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
