// Stand-in for compose-ui's ImageVector.Builder: collects path nodes with their fill and stroke.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public static final class VectorPath {
        public final List nodes;
        public final SolidFill fill;
        public final SolidFill stroke;

        VectorPath(List nodes, SolidFill fill, SolidFill stroke) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
        }
    }

    public final String name;
    public final float width;
    public final float height;
    private final ArrayList<VectorPath> paths = new ArrayList<>();

    /**
     * Viewport size, tint, blend mode and autoMirror are dropped, unlike compose-ui, so the built
     * vector lacks them.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * fillAlpha is ignored.
     */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, SolidFill fill, float fillAlpha, SolidFill stroke, int defaults) {
        builder.paths.add(new VectorPath(nodes, fill, stroke));
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, new ArrayList<>(paths));
    }
}
