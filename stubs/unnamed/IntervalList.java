// Stand-in for compose-foundation's MutableIntervalList: interval sizes and their values in order.
package unnamed;

import java.util.ArrayList;

public final class IntervalList {
    public final ArrayList<Integer> sizes = new ArrayList<>();
    public final ArrayList<GridItemInterval> values = new ArrayList<>();

    public void addInterval(int size, GridItemInterval value) {
        // A negative size is skipped silently here, while Compose throws for it.
        if (size > 0) {
            sizes.add(size);
            values.add(value);
        }
    }
}
