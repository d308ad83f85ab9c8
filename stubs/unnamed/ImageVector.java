// Stand-in for compose-ui's ImageVector: a named vector image and its paths.
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    public final List<ImageVectorBuilder.VectorPath> paths;

    public ImageVector(String name, float width, float height, List<ImageVectorBuilder.VectorPath> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
