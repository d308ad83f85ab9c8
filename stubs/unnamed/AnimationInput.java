// Stand-in for the argument of a compose-animation lambda that ignores it.
package unnamed;

public interface AnimationInput {
}
