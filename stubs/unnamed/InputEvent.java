// Stand-in for compose-ui's input event.
package unnamed;

public class InputEvent {
}
