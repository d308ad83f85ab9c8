// Stand-in for a vector graphics layer record refreshed once per frame.
package unnamed;

public final class LayerRecord {
    public long frame = Long.MIN_VALUE;
    public int targetId;
    public int count;
    public int refreshes;

    public void refresh(int targetId, int count, long fill, long stroke, float[] transform) {
        refreshes++;
    }
}
