package unnamed;

import java.util.ArrayList;

/**
 * A supplier whose mode picks the result: mode 0 returns the item count as an Integer, and any
 * other mode returns the measure policy of the first item's owner layout node.
 */
public final class ListSizeSupplier implements Task {
    public final byte mode;
    public final ArrayList items;


    public ListSizeSupplier(ArrayList list, byte mode) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                // The list must be non-empty, because get(0) throws IndexOutOfBoundsException on
                // an empty ArrayList.
                return ((ItemHolder) this.items.get(0)).owner.layoutNode.measurePolicy();
            }
        }
    }
}
