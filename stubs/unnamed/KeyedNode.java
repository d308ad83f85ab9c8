// Stand-in for compose-ui's TraversableNode (the traverse key).
package unnamed;

public interface KeyedNode {
    Object getNodeName();
}
