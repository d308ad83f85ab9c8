// Stand-in for Compose ui's WindowInfoImpl: whether the window has focus.
package unnamed;

public final class WindowInfoImpl implements WindowInfo {
    /**
     * Starts focused, unlike Compose, whose WindowInfoImpl reports unfocused until the window
     * gains focus.
     */
    public boolean focused = true;

    public boolean isWindowFocused() {
        return focused;
    }
}
