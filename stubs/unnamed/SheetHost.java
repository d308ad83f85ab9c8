// Stand-in for material3's SheetState: hide and partialExpand settle on their value at once.
package unnamed;

public final class SheetHost {
    public final SheetDragState dragState;

    public SheetHost(SheetDragState dragState) {
        this.dragState = dragState;
    }

    public boolean isVisible() {
        return dragState.currentValue.getValue() != SheetVisibility.Hidden;
    }

    public void hide() {
        dragState.currentValue.setValue(SheetVisibility.Hidden);
    }

    public void partialExpand() {
        dragState.currentValue.setValue(SheetVisibility.PartiallyExpanded);
    }
}
