/*
 * Keeps the arguments of a composable call so the runtime can run it again. On invoke, kind 6
 * calls FeatureEntry and kind 7 calls ContentCard, each with the saved three arguments, the given
 * composer and recomputed flags.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of composables over three arguments; kind 6 reruns FeatureEntry, 7 ContentCard. */
public final class ComposableRestart implements BiFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public ComposableRestart(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get bit 0 set and go through updateChangedFlags; either body
        // then uses the result.
        int flags = Updater.updateChangedFlags(changed | 1);
        switch (kind) {
            case 6:
                AboutComponents.FeatureEntry((FeatureGroup) first, (IconType) second, (Task) third, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 7:
                AboutComponents.ContentCard((String) first, (Task) second, (ComposableLambda) third, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                // Kinds other than 6 and 7 fail and name the kind.
                throw new IllegalStateException("ComposableRestart kind " + kind);
        }
    }
}
