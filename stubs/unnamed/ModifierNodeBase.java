// Stand-in for compose-ui's Modifier.Node as a base of the foundation node classes.
package unnamed;

public abstract class ModifierNodeBase extends DelegatingNodeBase {
}
