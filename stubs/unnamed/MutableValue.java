// Stand-in for Compose runtime's MutableState under the name StateHolder gives it.
package unnamed;

public interface MutableValue extends MutableState {
}
