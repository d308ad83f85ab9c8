// Stand-in for the session a gesture handler returns for a press.
package unnamed;

public interface GestureSession {
}
