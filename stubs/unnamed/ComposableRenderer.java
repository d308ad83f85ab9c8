// Stand-in for a material3 text field's composable slot.
package unnamed;

public interface ComposableRenderer extends ComposableLambda {
}
