// Stand-in for compose-foundation's PlatformMagnifierImpl: the magnifier's size and last position; no window is shown.
package unnamed;

public class LayerImpl implements LayerHandle {
    public final long size;
    public long sourceCenter;
    public boolean dismissed;
    public int contentUpdates;

    public LayerImpl(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    @Override
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
        this.sourceCenter = sourceCenter;
    }

    // Redraws the magnified content (here: counts the redraws).
    public void updateContent() {
        contentUpdates++;
    }

    public void dismiss() {
        dismissed = true;
    }
}
