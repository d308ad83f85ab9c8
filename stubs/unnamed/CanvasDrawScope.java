// Stand-in for compose-ui-graphics' CanvasDrawScope.
package unnamed;

public final class CanvasDrawScope implements DrawScopeApi {
    public final DrawParams drawParams = new DrawParams();
    /**
     * Translate and scale do nothing in this stub; Compose applies them to the canvas.
     */
    public final DrawTransform transform = new DrawTransform(drawParams, new TransformHelper() {
        @Override
        public void translate(float dx, float dy) {
        }

        @Override
        public void scale(float scaleX, float scaleY, long pivot) {
        }
    });

    @Override
    public long getSize() {
        return drawParams.size;
    }
}
