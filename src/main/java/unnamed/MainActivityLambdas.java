package unnamed;

import com.norvilix.android.MainActivity;

import kotlin.jvm.functions.Function0;

/** MainActivity's view model producers, picked by kind: 0 the factory, 1 the store, 2 the creation extras. */
public final class MainActivityLambdas implements Function0<Object> {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityLambdas(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call goes back to the activity, so the values come from its current state and are
        // not captured.
        switch (kind) {
            case 0:
                return activity.defaultViewModelFactory();
            case 1:
                return activity.viewModelStore();
            case 2:
                return activity.creationExtras();
            default:
                // Any other kind is a construction error, so this fails loudly instead of
                // returning null.
                throw new AssertionError(kind);
        }
    }
}
