// Stand-in for compose-ui's EditingBuffer.
package unnamed;

public final class EditBuffer {
}
