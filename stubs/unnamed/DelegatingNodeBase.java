// Stand-in for compose-ui's DelegatingNode: a chain node that hands its work to delegate nodes.
package unnamed;

public abstract class DelegatingNodeBase extends ChainNode {
    public ChainNode delegate;
}
