// Stand-in for compose-ui's TraversableNode.
package unnamed;

public interface TraversableNode {
}
