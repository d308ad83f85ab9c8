// Stand-in for kotlin.Unit's instance as SuspendActionContinuation names it (t63.a).
package unnamed;

import kotlin.Unit;

public final class t63 {
    public static final Unit a = Unit.INSTANCE;

    private t63() {
    }
}
