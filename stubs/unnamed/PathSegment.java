// Stand-in for compose-ui-graphics' PathNode: one vector path command.
package unnamed;

public class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
