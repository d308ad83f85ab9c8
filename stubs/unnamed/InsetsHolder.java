// Stand-in for compose-foundation's WindowInsetsHolder: the insets of one view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<Object, InsetsHolder> viewInstances = new WeakHashMap<>();

    public Insets insets = Empty.NONE;
}
