// Stand-in for material3's AnchoredDraggableState inside SheetState: the current value and the check a change must pass; values settle without frames.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetDragState {
    public final Function1<Object, Object> confirmValueChange;
    public final SnapshotState currentValue;

    public SheetDragState(Object initialValue, Function1<Object, Object> confirmValueChange) {
        this.currentValue = new SnapshotState(initialValue);
        this.confirmValueChange = confirmValueChange;
    }
}
