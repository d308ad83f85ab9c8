// Stand-in for compose-foundation's BorderCache: the reused path, image, canvas and draw scope.
package unnamed;

public final class BorderCache {
    public AndroidPathImpl borderPath;
    public ImageHolder image;
    public CanvasHolder canvas;
    public CanvasDrawScope drawScope;
}
