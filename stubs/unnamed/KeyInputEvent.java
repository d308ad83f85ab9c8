// Stand-in for compose-ui's KeyEvent.
package unnamed;

public class KeyInputEvent extends InputEvent {
}
