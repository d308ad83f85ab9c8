// Stand-in for compose-ui-graphics' Canvas.
package unnamed;

public final class Canvas2 {
}
