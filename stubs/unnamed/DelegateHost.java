// Stand-in for the owner that caches one DelegateAdapter for its context.
package unnamed;

import android.content.Context;

public final class DelegateHost {
    public final Context context;
    public DelegateAdapter adapter;

    public DelegateHost(Context context) {
        this.context = context;
    }
}
