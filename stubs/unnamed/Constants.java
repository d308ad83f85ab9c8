// Stand-in for the static value RectMapper reads before unpacking a selection (it doesn't use it).
package unnamed;

public final class Constants {
    public static int base;

    private Constants() {
    }
}
