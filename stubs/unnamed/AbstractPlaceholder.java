// Stand-in for the base class of a placeholder.
package unnamed;

public abstract class AbstractPlaceholder {
}
