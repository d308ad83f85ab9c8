// Stand-in for compose-ui's TraversableNode.TraverseDescendantsAction.
package unnamed;

public enum TraversalAction {
    /**
     * Compose's CancelTraversal is absent here.
     */
    ContinueTraversal, SkipSubtreeAndContinueTraversal
}
