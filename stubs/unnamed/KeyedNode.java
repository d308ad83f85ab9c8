// Stand-in for compose-ui's TraversableNode: a node giving its traverse key.
package unnamed;

public interface KeyedNode {
    Object getValue();
}
