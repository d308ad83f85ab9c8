// Stand-in for compose-ui-geometry's Rect.
package unnamed;

public final class Rect {
}
