// Stand-in for a semantics node's configuration block.
package unnamed;

public interface SemanticsBlock {
    void apply(SemanticsReceiver receiver);
}
