// Stand-in for Compose runtime's RecomposeScopeImpl: a restartable group and the block that reruns it.
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public final Composition composition;
    public final SlotGroup group;
    // Reruns the composable with the composer and its changed flags.
    public Function2<Object, Object, Object> updateBlock;
    public boolean invalid;
    public boolean released;
    public final HashSet<Object> reads = new HashSet<>();

    public RestartScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    public void invalidate() {
        if (!released) {
            composition.invalidate(this);
        }
    }
}
