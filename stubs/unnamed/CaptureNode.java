// Stand-in for compose-ui's SemanticsNode as scroll capture reads it: children, whether it scrolls vertically (scrollBy), its bounds in the window and its coordinates.
package unnamed;

import java.util.ArrayList;

public final class CaptureNode {
    public final ArrayList<CaptureNode> children = new ArrayList<>();
    public boolean scrollable;
    public IntBounds bounds;
    public PointerState coordinates;
}
