// Stand-in for a traversed node with its pending child and state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public ChainNode node;
    public TreeNode pendingChild;
    public Object pendingState;
    public final List<TreeNode> children = new ArrayList<>();
}
