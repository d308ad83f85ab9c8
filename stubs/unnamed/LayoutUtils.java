// Stand-in for compose-animation's AnimatedVisibility: the content is in the tree while visible
// (enter and exit run at once).
package unnamed;

public final class LayoutUtils {
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableLambda content, Composer composer, int changed) {
        if (visible) {
            composer.startReplaceGroup(1);
            Layouts.startLayout(composer, modifier, "animatedVisibility");
            content.invoke(AnimatedScope.INSTANCE, composer, 0);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
    }

    // Whether the node takes part in a lookahead pass.
    public static boolean isLookaheadNode(LayoutNode node) {
        return node.layoutDelegate.lookaheadActive;
    }
}
