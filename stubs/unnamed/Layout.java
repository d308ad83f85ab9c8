// Stand-in for compose-ui-text's TextLayoutResult.
package unnamed;

public final class Layout {
}
