// Stand-in for compose-ui's NodeChain: the inner and outer coordinators of a layout node.
package unnamed;

public final class NodeChain {
    public final DrawNode innerCoordinator = new DrawNode();
    public DrawNode outerCoordinator = innerCoordinator;
}
