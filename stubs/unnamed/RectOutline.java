// Stand-in for compose-ui-graphics' Outline.Rectangle.
package unnamed;

public final class RectOutline extends Outline {
    public final BoundsRect rect;

    public RectOutline(BoundsRect rect) {
        this.rect = rect;
    }
}
