// Stand-in for compose-runtime's MutableState as the insets code reads it.
package unnamed;

public interface MutableValueState extends ValueState {
}
