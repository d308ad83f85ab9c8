// Stand-in for compose-runtime's Anchor: the index of a group in the slot table.
package unnamed;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
