// Stand-in for androidx.collection's scatter-table helpers (EmptyGroup, unloadedCapacity, normalizeCapacity).
package unnamed;

public final class ScatterTables {
    public static final long[] EMPTY_GROUP = {-0x7f7f7f7f7f7f7f01L, -1L};

    private ScatterTables() {
    }

    public static int capacityFor(int capacity) {
        if (capacity == 7) {
            return 8;
        }
        return capacity + (capacity - 1) / 7;
    }

    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }
}
