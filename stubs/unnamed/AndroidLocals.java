// Stand-in for compose-ui's Android composition locals (LocalView, LocalContext, LocalResources).
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey LOCAL_VIEW = new CompositionLocalKey(null);
    public static final CompositionLocalKey LOCAL_CONTEXT = new CompositionLocalKey(null);
    public static final CompositionLocalKey LOCAL_RESOURCES = new CompositionLocalKey(null);
}
