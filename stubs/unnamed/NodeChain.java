// Stand-in for compose-ui's NodeChain: the first and last node of a layout node's modifier chain.
package unnamed;

public final class NodeChain {
    public ChainNode head;
    public ChainNode tail;
}
