// Stand-in for compose-ui-graphics' Canvas: save depth and the last clip.
package unnamed;

public final class GraphicsCanvas {
    public int saveCount;
    public float[] clip;

    public void save() {
        saveCount++;
    }

    public void restore() {
        saveCount--;
    }

    /**
     * Keeps only the last rectangle and ignores clipOp, unlike Canvas, which intersects clips.
     */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        clip = new float[] {left, top, right, bottom};
    }
}
