// Stand-in for an owner GradientColorParser holds weakly.
package unnamed;

public interface WeakOwner {
}
