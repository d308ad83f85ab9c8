// Stand-in for kotlin's compareBy(vararg selectors): the first selector that tells two values apart decides (nulls first).
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator<Object> {
    public final Selector[] selectors;

    public ChainedComparator(Selector[] selectors) {
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        for (Selector selector : selectors) {
            Comparable first = selector.select(a);
            Comparable second = selector.select(b);
            int result = first == second ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
