// Stand-in for compose-ui-graphics' ImageBitmapConfig.
package unnamed;

public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }
}
