// Stand-in for a group of Compose runtime's slot table: key, remembered slots, child groups, node.
package unnamed;

import java.util.ArrayList;

public final class SlotGroup {
    public final int key;
    public final SlotGroup parent;
    public final int depth;
    public final ArrayList<Object> slots = new ArrayList<>();
    public ArrayList<SlotGroup> children = new ArrayList<>();
    public LayoutNode node;
    public RestartScope scope;
    // The locals and key hash in effect where the group starts, so a scope can recompose alone.
    public CompositionLocalMap locals;
    public long keyHash;

    public SlotGroup(int key, SlotGroup parent) {
        this.key = key;
        this.parent = parent;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }
}
