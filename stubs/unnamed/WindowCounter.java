// Stand-in for OkHttp's WindowCounter (bytes received and acknowledged on a stream).
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;

    /**
     * Unlike OkHttp, this update is not synchronized and accepts negative amounts or more
     * acknowledged than received.
     */
    public void update(long total, long acknowledged) {
        this.total += total;
        this.acknowledged += acknowledged;
    }

    public long size() {
        return total - acknowledged;
    }
}
