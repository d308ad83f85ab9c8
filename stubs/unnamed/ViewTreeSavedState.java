// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or a parent.
package unnamed;

import android.view.View;

import com.kaicn.lelebaoku.R;

public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static Object find(View view) {
        return ViewTreeLifecycle.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
