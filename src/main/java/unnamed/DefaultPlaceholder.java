/*
 * Concrete subclass of AbstractPlaceholder that adds no members, so all of its behaviour is
 * inherited.
 */
package unnamed;

public final class DefaultPlaceholder extends AbstractPlaceholder {
}
