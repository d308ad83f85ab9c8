// Stand-in for compose-ui's TraversableNode keyed by its trace name.
package unnamed;

public interface ConsumerNode {
    Object getTraceName();
}
