// Stand-in for compose-foundation's WindowInsetsHolder: the window insets of a view.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<Object, InsetsHolder> viewInstances = new WeakHashMap<>();
    public static final WeakHashMap<View, InsetsHolder> VIEW_MAP = new WeakHashMap<>();

    /**
     * Nothing here updates this from the view, unlike compose-foundation's holder, whose insets
     * follow the window.
     */
    public Insets insets = Empty.NONE;
    public final Object navigationBars = "navigationBars";

    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        synchronized (VIEW_MAP) {
            InsetsHolder holder = VIEW_MAP.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                VIEW_MAP.put(view, holder);
            }
            return holder;
        }
    }
}
