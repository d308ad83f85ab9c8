/*
 * Per-layer draw state. update compares new fill, stroke, transform and a packed target key
 * against the last recorded values and reports whether anything differs. applyLayer refreshes a
 * LayerRecord at most once per frame number.
 */
package unnamed;

public final class DrawStateCache {
    public long lastId;
    public long fillColor;
    public long strokeColor;
    public float[] transformValues;
    public long packedKey;
    public LayerRecord pendingTarget;

    public final void applyLayer(LayerRecord layer, long fill, long stroke, float[] transform, long frame) {
        long lastFrame = layer.frame;
        boolean due = false;
        // The subtraction keeps a later frame due even after the counter wraps, and layer.frame ==
        // Long.MIN_VALUE always counts as due. Example: layer.frame 5 with frame 6 refreshes;
        // frame 5 again does nothing.
        if (!(frame - lastFrame > 0L || lastFrame == Long.MIN_VALUE)) {
            due = false;
        } else {
            due = true;
        }

        if (due) {
            layer.frame = frame;
            layer.refresh(layer.targetId, layer.count, fill, stroke, transform);
        }
    }

    public final boolean update(long fill, long stroke, float[] transform, int targetId, int count) {
        boolean changed = false;
        if (!ColorValue.equalsColor(fill, this.fillColor)) {
            this.fillColor = fill;
            changed = true;
        }

        if (!ColorValue.equalsColor(stroke, this.strokeColor)) {
            this.strokeColor = stroke;
            changed = true;
        }

        // Any non-null transform counts as a change, even the same array, because its contents are
        // not compared.
        if (transform != null) {
            this.transformValues = transform;
            changed = true;
        }

        // targetId in the high 32 bits, count in the low 32 bits
        long packedKey = (long) targetId << 32 | count & 4294967295L;
        if (packedKey != this.packedKey) {
            this.packedKey = packedKey;
            return true;
        } else {
            return changed;
        }
    }

    public DrawStateCache() {
        LayerEntryMap emptyEntries = LayerEntryMaps.EMPTY;
        this.entries = new LayerEntryMap();
        this.lastId = -1L;
        this.strokeColor = 0L;
        this.fillColor = 0L;
    }

    public final LayerEntryMap entries;
}
