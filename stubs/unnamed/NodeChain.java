// Stand-in for compose-ui's NodeChain: the first and last node of a layout node's modifier chain, and its inner and outer coordinators.
package unnamed;

public final class NodeChain {
    public ChainNode head;
    public ChainNode tail;
    public final DrawNode innerCoordinator = new DrawNode();
    public DrawNode outerCoordinator = innerCoordinator;
}
