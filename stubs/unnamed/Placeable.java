// Stand-in for compose-ui's Placeable: a measured size and where it was placed.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Placeable {
    public int width;
    public int height;
    public long positionOffset;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    public Placeable() {
    }

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
