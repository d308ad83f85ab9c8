// Stand-in for compose-ui-graphics' Shape.
package unnamed;

public interface Shape {
    // The outline of this shape at a size (two floats packed); the plain shape is the whole rectangle.
    default Outline createOutline(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, DensityScope density) {
        // Unlike the library's Shape, createOutline has a default here.
        return new RectOutline(new BoundsRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
