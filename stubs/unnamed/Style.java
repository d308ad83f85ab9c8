// Stand-in for compose-ui-text's TextStyle.
package unnamed;

public final class Style {
}
