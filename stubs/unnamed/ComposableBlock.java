// Stand-in for Compose runtime's ComposableLambdaImpl: runs its block in a restart group of its key
// and recomposes the places that ran it when the block is replaced.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Update invalidates the tracked scopes on any new block, even when the old block was null, a case
 * Compose does not invalidate for. A read only adds the current scope to the list, without the
 * composer.recordUsed call Compose makes.
 */
public final class ComposableBlock implements ComposableLambda {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        if (this.block != block) {
            this.block = block;
            if (tracked) {
                for (RestartScope scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
            }
        }
    }

    private void trackRead(Composer composer) {
        RestartScope scope = composer.currentScope();
        scopes.removeIf(s -> s.released);
        if (tracked && scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    // Changed bits of parameter slot n: 0b10 (different) or 0b01 (same) at bit 3n+1.
    private static int bits(boolean different, int slot) {
        return (different ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | bits(composer.changed(this), 0);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> invoke(c, Updater.updateChangedFlags(changed) | 1);
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | bits(composer.changed(this), 1);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> invoke(p1, c, Updater.updateChangedFlags(changed) | 1);
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        composer.startRestartGroup(key);
        trackRead(composer);
        int dirty = changed | bits(composer.changed(this), 2);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> invoke(p1, p2, c, Updater.updateChangedFlags(changed) | 1);
        }
        return result;
    }
}
