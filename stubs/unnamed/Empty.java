// Stand-in for the empty insets.
package unnamed;

public final class Empty {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    private Empty() {
    }
}
