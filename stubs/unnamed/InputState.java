// Stand-in for Compose foundation's text field state (whether it has focus).
package unnamed;

public interface InputState {
    boolean isActive();
}
