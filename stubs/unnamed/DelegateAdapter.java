// Stand-in for the adapter a DelegateHost makes over its context.
package unnamed;

import android.content.Context;

public final class DelegateAdapter {
    public final Context context;

    public DelegateAdapter(Context context) {
        this.context = context;
    }
}
