// Stand-in for compose-animation's AnimatedVisibilityScope given to animated content.
package unnamed;

public final class AnimatedScope {
    public static final AnimatedScope INSTANCE = new AnimatedScope();
}
