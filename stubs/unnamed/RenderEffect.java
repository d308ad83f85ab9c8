// Stand-in for compose-ui-graphics' RenderEffect.
package unnamed;

public interface RenderEffect {
}
