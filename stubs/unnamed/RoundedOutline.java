// Stand-in for compose-ui-graphics' Outline.Rounded.
package unnamed;

public final class RoundedOutline extends Outline {
    public final RoundRect rect;

    public RoundedOutline(RoundRect rect) {
        this.rect = rect;
    }
}
