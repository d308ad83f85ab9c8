// Stand-in for compose-foundation's LazyGridIntervalContent (the LazyVerticalGrid scope): items kept as intervals and all composed in order.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class GridContentScope {
    public final IntervalList intervals = new IntervalList();

    public static void item(GridContentScope scope, Object key, ComposableLambda content, int defaults) {
        Function4<Object, Object, Object, Object, Object> single = (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed);
        scope.intervals.addInterval(1, new GridItemInterval(index -> key, index -> null, single));
    }

    public void compose(Composer composer) {
        for (int i = 0; i < intervals.sizes.size(); i++) {
            GridItemInterval interval = intervals.values.get(i);
            for (int index = 0; index < intervals.sizes.get(i); index++) {
                composer.startGroup(interval.key.invoke(index).hashCode());
                interval.item.invoke(ColumnScope.INSTANCE, index, composer, 0);
                composer.endGroup(false);
            }
        }
    }
}
