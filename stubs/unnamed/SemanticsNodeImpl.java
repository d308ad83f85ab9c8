// Stand-in for compose-ui's semantics modifier node.
package unnamed;

public final class SemanticsNodeImpl implements TraversableNode {
    public boolean merged;
    public SemanticsBlock config;
    public boolean invalidated;
}
