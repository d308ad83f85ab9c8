// Stand-in for compose-runtime's State.
package unnamed;

public interface ValueState {
    Object getValue();
}
