// Stand-in for OkHttp's WindowCounter.update with default arguments (bit 1: total 0, bit 2: acknowledged 0).
package unnamed;

public final class Accounting {
    private Accounting() {
    }

    public static void record(WindowCounter counter, long total, long acknowledged, int mask) {
        if ((mask & 1) != 0) {
            total = 0L;
        }
        if ((mask & 2) != 0) {
            acknowledged = 0L;
        }
        counter.update(total, acknowledged);
    }
}
