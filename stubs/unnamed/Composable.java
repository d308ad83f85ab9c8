// Stand-in for the marker interface of composable scopes.
package unnamed;

public interface Composable {
}
