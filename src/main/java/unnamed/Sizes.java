/*
 * Shared styling constants: a default color, a default level of 5, four sizes, a gutter, two sp
 * text sizes, a default font weight and a line height, plus of(), which wraps a corner size in a
 * new LayoutGroup.
 */
package unnamed;

public abstract class Sizes {
    public static final Color colorDefault = Colors.DEFAULT;
    public static final byte levelDefault = 5;

    public static final float smallSize = 8.0f;
    public static final float mediumSize = 12.0f;
    public static final float largeSize = 24.0f;

    public static final float thinSize = 1.0f;
    public static final float gutterSize = 8.0f;

    public static final long smallSpace = TypeDescriptorFactory.sp(14);

    public static final FontWeight styleDefault = FontWeight.NORMAL;

    public static final long largeSpace = TypeDescriptorFactory.sp(20);

    public static final long lineHeightDefault = TypeDescriptorFactory.em(0.1f, 4294967296L);

    public static LayoutGroup of(float cornerSize) {
        return new LayoutGroup(cornerSize);
    }
}
