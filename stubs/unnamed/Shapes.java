// Stand-in for compose-foundation's CircleShape and compose-ui's RectangleShape.
package unnamed;

public final class Shapes {
    /**
     * These are plain strings, unlike the library's Shape objects.
     */
    public static final String CIRCLE = "circle";
    public static final String RECTANGLE = "rectangle";

    // RoundedCornerShape(radius dp), as its radius.
    public static Object rounded(float radius) {
        return new LayoutGroup(radius);
    }
}
