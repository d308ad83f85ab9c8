package unnamed;

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons, which Kotlin code may not name.
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
