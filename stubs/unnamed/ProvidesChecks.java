// Stand-in for dagger.internal.Preconditions.checkNotNullFromProvides.
package unnamed;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
