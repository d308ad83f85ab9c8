// Stand-in for compose-ui's traverseDescendants.
package unnamed;

public final class TreeTraversal {
    /**
     * Unlike Compose, every child is visited, whatever its traverse key.
     */
    public static void visitDescendants(TreeNode root, UnaryFunction visitor) {
        for (TreeNode child : root.children) {
            Object action = visitor.invoke(child);
            if (action == TraversalAction.ContinueTraversal) {
                visitDescendants(child, visitor);
            }
        }
    }
}
