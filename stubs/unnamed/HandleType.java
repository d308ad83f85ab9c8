// Stand-in for compose-foundation's Handle.
package unnamed;

public enum HandleType {
    Cursor
}
