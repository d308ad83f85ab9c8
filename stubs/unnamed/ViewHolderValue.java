// Stand-in for the value LocalView provides: the hosting view.
package unnamed;

import android.view.View;

public final class ViewHolderValue {
    public final View view;

    public ViewHolderValue(View view) {
        this.view = view;
    }
}
