// Stand-in for compose-foundation's LazyGridIntervalContent (the LazyVerticalGrid scope): items kept as intervals
// and composed in order from the first one the scroll position reaches, each item one row of ITEM_EXTENT pixels.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class GridContentScope {
    public final IntervalList intervals = new IntervalList();

    public static void item(GridContentScope scope, Object key, ComposableLambda content, int defaults) {
        Function4<Object, Object, Object, Object, Object> single = (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed);
        scope.intervals.addInterval(1, new GridItemInterval(index -> key, index -> null, single));
    }

    public static final int ITEM_EXTENT = 100;

    public void compose(Composer composer, ScrollState scroll) {
        int count = 0;
        for (int size : intervals.sizes) {
            count += size;
        }
        scroll.maxValue = Math.max(0, count - 1) * ITEM_EXTENT;
        int first = Math.min(scroll.getValue(), scroll.maxValue) / ITEM_EXTENT;
        int position = 0;
        for (int i = 0; i < intervals.sizes.size(); i++) {
            GridItemInterval interval = intervals.values.get(i);
            for (int index = 0; index < intervals.sizes.get(i); index++) {
                // Every item from the first one reached onward is composed, not only the visible
                // items as in the library.
                if (position++ < first) {
                    continue;
                }
                composer.startGroup(interval.key.invoke(index).hashCode());
                interval.item.invoke(ColumnScope.INSTANCE, index, composer, 0);
                composer.endGroup(false);
            }
        }
    }
}
