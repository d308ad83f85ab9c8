package unnamed;

import com.norvilix.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambdas over one captured value, picked by kind. */
public final class TaggedContent implements Function2<Object, Object, Object> {
    public final Object value;
    public final byte kind;

    public TaggedContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 17: {
                // MainActivity's root content.
                Composer c = (Composer) composer;
                int dirty = (Integer) changed;
                if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    MainActivity activity = (MainActivity) value;
                    MainViewModel viewModel = (MainViewModel) activity.viewModelFactory.getValue();
                    // Read here, so the root composes again once the view model is ready. The
                    // screens (SplashScreenKt.SplashScreen, then the navigation host of
                    // HomeContentLambda kind 1) are called from here once they are in the build.
                    viewModel.isReady();
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
