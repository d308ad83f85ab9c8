// Stand-in for Compose runtime's Composer: runs composable bodies over the group tree of a
// Composition (groups, remembered slots, restart scopes, composition locals, layout nodes).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composer {
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public boolean composing;
    public final Composition composition;

    private final ArrayList<Frame> frames = new ArrayList<>();
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final Bound readObserver;
    // The span that observes the reads of a pass, and the span it was entered over.
    private BoundedSpan observing;
    private Span outerSpan;

    private static final class Frame {
        SlotGroup group;
        ArrayList<SlotGroup> old;
        int oldCursor;
        ArrayList<SlotGroup> fresh = new ArrayList<>();
        int slot;
        boolean savedInserting;
        long savedHash;
        CompositionLocalMap savedLocals;
        RestartScope scope;
        boolean forced;
        boolean localsChanged;
        boolean skipped;
        // Set on the frame that recomposes one scope alone: the next group started is this one.
        SlotGroup target;
    }

    public Composer(Composition composition) {
        this.composition = composition;
        this.readObserver = state -> {
            RestartScope scope = currentScope();
            if (scope != null) {
                composition.stateRead(state, scope);
            }
        };
    }

    // ---- composition passes ----

    void composeRoot(Function2<Object, Object, Object> content) {
        begin();
        Frame root = new Frame();
        root.group = composition.rootGroup;
        root.old = new ArrayList<>(composition.rootGroup.children);
        frames.add(root);
        inserting = false;
        locals = composition.rootLocals;
        compositeKeyHash = 0;
        compoundKeyHash = 0;
        try {
            content.invoke(this, 0);
            endGroup(false);
        } finally {
            finish();
        }
    }

    void recomposeScope(RestartScope scope) {
        begin();
        SlotGroup group = scope.group;
        Frame partial = new Frame();
        partial.group = group.parent;
        partial.target = group;
        frames.add(partial);
        inserting = false;
        locals = group.locals;
        compositeKeyHash = group.keyHash;
        compoundKeyHash = group.keyHash;
        try {
            scope.updateBlock.invoke(this, 1);
            if (!frames.isEmpty() && frames.get(frames.size() - 1) == partial) {
                frames.remove(frames.size() - 1);
            }
            // A restart block that didn't restart its group leaves the scope invalid; drop it.
            composition.clearInvalid(scope);
        } finally {
            finish();
        }
    }

    private void begin() {
        composing = true;
        frames.clear();
        Span current = SpanRegistry.current();
        observing = new BoundedSpan(current == SpanRegistry.globalSpan ? null : current, readObserver, null, false, false);
        outerSpan = SpanRegistry.enter(observing);
    }

    private void finish() {
        frames.clear();
        composing = false;
        inserting = false;
        SpanRegistry.leave(outerSpan);
        observing.dispose();
        observing = null;
    }

    // Calls the remember callbacks and rebuilds the node tree from the groups.
    void applyChanges() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        // The whole node tree is rebuilt from the groups on every apply, whereas Compose runtime
        // changes only the affected nodes through its Applier.
        composition.root.children.clear();
        attachNodes(composition.rootGroup, composition.root);
        if (composition.onApplied != null) {
            composition.onApplied.run();
        }
    }

    private static void attachNodes(SlotGroup group, LayoutNode parent) {
        for (SlotGroup child : group.children) {
            if (child.node != null) {
                child.node.parent = parent;
                child.node.children.clear();
                parent.children.add(child.node);
                attachNodes(child, child.node);
            } else {
                attachNodes(child, parent);
            }
        }
    }

    // Forgets a group that left the composition: its scope, remembered values and nodes.
    void discard(SlotGroup group) {
        if (group.scope != null) {
            group.scope.released = true;
            composition.clearInvalid(group.scope);
            composition.clearReads(group.scope);
        }
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                forgetting.add((RememberObserver) slot);
            }
        }
        for (SlotGroup child : group.children) {
            discard(child);
        }
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void start(int key) {
        Frame parent = top();
        SlotGroup group = null;
        boolean created = false;
        if (parent.target != null) {
            group = parent.target;
            parent.target = null;
        } else {
            if (!inserting) {
                for (int i = parent.oldCursor; i < parent.old.size(); i++) {
                    if (parent.old.get(i).key == key) {
                        group = parent.old.get(i);
                        parent.oldCursor = i + 1;
                        break;
                    }
                }
            }
            if (group == null) {
                group = new SlotGroup(key, parent.group);
                created = true;
            }
            parent.fresh.add(group);
        }
        Frame frame = new Frame();
        frame.group = group;
        frame.savedInserting = inserting;
        frame.savedHash = compositeKeyHash;
        frame.savedLocals = locals;
        if (created) {
            inserting = true;
        }
        group.locals = locals;
        group.keyHash = compositeKeyHash;
        compositeKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key;
        compoundKeyHash = compositeKeyHash;
        frame.old = inserting ? new ArrayList<>() : new ArrayList<>(group.children);
        frames.add(frame);
    }

    private void end() {
        Frame frame = frames.remove(frames.size() - 1);
        SlotGroup group = frame.group;
        Set<SlotGroup> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        kept.addAll(frame.fresh);
        if (frame.skipped) {
            // Everything not composed yet stays as it was.
            for (int i = frame.oldCursor; i < frame.old.size(); i++) {
                kept.add(frame.old.get(i));
                frame.fresh.add(frame.old.get(i));
            }
        } else {
            ArrayList<Object> slots = group.slots;
            while (slots.size() > frame.slot) {
                Object slot = slots.remove(slots.size() - 1);
                if (slot instanceof RememberObserver) {
                    forgetting.add((RememberObserver) slot);
                }
            }
        }
        for (SlotGroup old : frame.old) {
            if (!kept.contains(old)) {
                discard(old);
            }
        }
        group.children = frame.fresh;
        inserting = frame.savedInserting;
        compositeKeyHash = frame.savedHash;
        compoundKeyHash = frame.savedHash;
        locals = frame.savedLocals;
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    public void end(boolean isNode) {
        // The isNode flag is ignored here, because nodes are found through SlotGroup.node when the
        // tree is rebuilt; Compose runtime uses it to account for the node that a node group
        // emits.
        end();
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void endReplaceableGroup(boolean isNode) {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        end();
    }

    public void skipToGroupEnd() {
        top().skipped = true;
        Frame frame = top();
        frame.slot = Math.max(frame.slot, frame.group.slots.size());
    }

    // ---- restart groups ----

    public Composer startRestartGroup(int key) {
        start(key);
        Frame frame = top();
        SlotGroup group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope(composition, group);
        }
        RestartScope scope = group.scope;
        frame.scope = scope;
        frame.forced = scope.invalid;
        composition.clearInvalid(scope);
        composition.clearReads(scope);
        return this;
    }

    // The scope of the group just ended; callers set its updateBlock to restart it alone.
    public RestartScope endRestartGroup() {
        RestartScope scope = top().scope;
        end();
        return scope;
    }

    public RestartScope currentScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).scope != null) {
                return frames.get(i).scope;
            }
        }
        return null;
    }

    public boolean getSkipping() {
        if (inserting) {
            return false;
        }
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame frame = frames.get(i);
            if (frame.localsChanged) {
                return false;
            }
            if (frame.scope != null) {
                return !frame.forced;
            }
        }
        return true;
    }

    public boolean getDefaultsInvalid() {
        for (Frame frame : frames) {
            if (frame.localsChanged) {
                return true;
            }
        }
        return false;
    }

    // Whether a composable body runs: its parameters changed, it is forced, or skipping is off.
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || (force & 1) != 0 || !getSkipping();
    }

    // ---- slots ----

    private Object nextSlot() {
        if (inserting) {
            return ComposerSentinels.EMPTY;
        }
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot++;
        return index < slots.size() ? slots.get(index) : ComposerSentinels.EMPTY;
    }

    private void updateSlot(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        Object old = ComposerSentinels.EMPTY;
        if (inserting) {
            slots.add(value);
            frame.slot++;
        } else {
            int index = frame.slot - 1;
            while (slots.size() < index) {
                slots.add(ComposerSentinels.EMPTY);
            }
            if (index < slots.size()) {
                old = slots.set(index, value);
            } else {
                slots.add(value);
            }
        }
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateSlot(value);
    }

    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    public Object consume(CompositionLocalKey key) {
        return locals.get(key);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    // Provides values to the content composed until endProviders.
    public void startProviders(ProvidedValue[] values) {
        start(201);
        Object[] given = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            given[i] = values[i].value;
        }
        Object previous = nextSlot();
        if (previous == ComposerSentinels.EMPTY || !java.util.Arrays.equals((Object[]) previous, given)) {
            updateSlot(given);
            top().localsChanged = !inserting;
        }
        locals = locals.plus(values);
    }

    public void endProviders() {
        end();
    }

    // ---- nodes ----

    public void startNode() {
        start(125);
    }

    public void startReusableNode() {
        start(125);
    }

    public void createNode(Function0<?> factory) {
        // The factory runs at once here, while Compose runtime records the call and creates and
        // inserts the node through its Applier only when the changes are applied.
        top().group.node = (LayoutNode) factory.invoke();
    }

    /**
     * Empty here; in Compose runtime useNode enters the existing node of a reused node group so
     * that the following updates act on that node.
     */
    public void useNode() {
    }

    // The node of the innermost node group being composed.
    public LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            LayoutNode node = frames.get(i).group == null ? null : frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return composition.root;
    }
}
