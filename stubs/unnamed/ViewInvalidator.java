// Stand-in for compose-ui's observeReads: runs the block (the stand-in does not re-run it when the reads change).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewInvalidator {
    private ViewInvalidator() {
    }

    public static void observe(LayoutNodeBase node, Function0<?> block) {
        block.invoke();
    }
}
