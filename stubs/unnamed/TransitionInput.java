// Stand-in for compose-animation-core's Transition.Segment as a spec lambda receives it.
package unnamed;

public interface TransitionInput {
}
