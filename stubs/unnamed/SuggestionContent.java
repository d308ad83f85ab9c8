// Stand-in for NavHost's lambda that draws a back stack entry's destination content (kind 19).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SuggestionContent implements Function2<Object, Object, Object> {
    public final NavEntry entry;
    public final AnimatedScope scope;
    public final byte kind;

    public SuggestionContent(NavEntry entry, AnimatedScope scope, byte kind) {
        this.entry = entry;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 19:
                return ((Function4<Object, Object, Object, Object, Object>) ((ComposeDestination) entry.destination).content).invoke(scope, entry, composer, 0);
            default:
                throw new IllegalStateException("SuggestionContent kind " + kind);
        }
    }
}
