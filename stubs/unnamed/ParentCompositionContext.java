// Stand-in for compose-runtime's CompositionContext.
package unnamed;

public interface ParentCompositionContext {
}
