// Stand-in for Compose ui's composition locals of the text cursor (LocalCursorBlinkEnabled, LocalWindowInfo).
package unnamed;

public final class Locals {
    public static final CompositionLocalKey localFlag = new CompositionLocalKey(Boolean.TRUE);
    public static final CompositionLocalKey localWindowInfo = new CompositionLocalKey(new WindowInfoImpl());
}
