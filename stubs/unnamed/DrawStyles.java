// Stand-in for compose-ui-graphics' Fill draw style.
package unnamed;

public final class DrawStyles {
    public static final Object FILL = new Object();
}
