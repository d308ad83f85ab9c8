package unnamed;

/** The composition local of the app's info pages. */
public final class GameStringsKt {
    /**
     * AppStrings.DEFAULT is used wherever no provider sets a value.
     */
    public static final CompositionLocalKey LocalAppStrings = new CompositionLocalKey(AppStrings.DEFAULT);
}
