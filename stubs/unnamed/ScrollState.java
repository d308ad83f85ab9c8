// Stand-in for compose-foundation's ScrollState: the scroll position in pixels, kept as state, from 0 to maxValue.
package unnamed;

public final class ScrollState {
    public final SnapshotState position = SqlUtil.mutableStateOf(0);
    public int maxValue = Integer.MAX_VALUE;

    public int getValue() {
        return (Integer) position.getValue();
    }

    // Moves the position by delta within 0..maxValue; returns the distance consumed.
    public float scrollBy(float delta) {
        int before = getValue();
        // Fractions of delta are dropped here; the library carries them over.
        int after = (int) Math.max(0, Math.min(maxValue, before + (long) delta));
        position.setValue(after);
        return after - before;
    }
}
