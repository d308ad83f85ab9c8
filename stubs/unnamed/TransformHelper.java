// Stand-in for compose-ui-graphics' DrawTransform: moves and scales the canvas being drawn on.
package unnamed;

public interface TransformHelper {
    void translate(float dx, float dy);

    void scale(float scaleX, float scaleY, long pivot);
}
