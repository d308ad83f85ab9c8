// Stand-in for Compose runtime's CompositionImpl and Recomposer: the group tree of one content,
// the state reads of its scopes, and recomposition of the scopes whose state changed.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    public final LayoutNode root;
    public final SlotGroup rootGroup = new SlotGroup(0, null);
    public final Composer composer;
    public final CompositionLocalMap rootLocals;
    public final CoroutineScope effectScope;
    public Function2<Object, Object, Object> content;
    // Runs after each pass that changed the tree (the host view redraws its text).
    public Runnable onApplied;
    public boolean disposed;

    final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
    private final HashMap<Object, HashSet<RestartScope>> readers = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private final Function1<Object, Unit> writeObserver = state -> {
        stateChanged(state);
        return Unit.INSTANCE;
    };

    public Composition(LayoutNode root, CompositionLocalMap rootLocals) {
        this.root = root;
        this.rootLocals = rootLocals;
        this.composer = new Composer(this);
        this.effectScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(new MainLooperDispatcher(handler)));
        Snapshots.writeObservers.add(writeObserver);
    }

    public void setContent(Function2<Object, Object, Object> content) {
        this.content = content;
        composer.composeRoot(content);
        recompose();
    }

    // Recomposes every invalid scope, outer scopes first, until none is left.
    public void recompose() {
        scheduled = false;
        if (disposed || composer.composing) {
            return;
        }
        for (int round = 0; round < 100 && !invalid.isEmpty(); round++) {
            ArrayList<RestartScope> scopes = new ArrayList<>(invalid);
            scopes.sort((a, b) -> Integer.compare(a.group.depth, b.group.depth));
            for (RestartScope scope : scopes) {
                if (!scope.invalid || scope.released) {
                    invalid.remove(scope);
                } else if (scope.updateBlock == null) {
                    // A scope that can't restart alone is recomposed through the scope around it.
                    clearInvalid(scope);
                    RestartScope outer = outerScope(scope.group.parent);
                    if (outer != null) {
                        outer.invalidate();
                    } else if (content != null) {
                        composer.composeRoot(content);
                    }
                } else {
                    composer.recomposeScope(scope);
                }
            }
        }
        composer.applyChanges();
    }

    private static RestartScope outerScope(SlotGroup group) {
        for (SlotGroup g = group; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    void invalidate(RestartScope scope) {
        scope.invalid = true;
        invalid.add(scope);
        if (!scheduled && !composer.composing) {
            scheduled = true;
            // A pass is posted here as a main-looper message, whereas the Recomposer of Compose
            // runtime waits for the next frame of its frame clock before recomposing.
            handler.post(this::recompose);
        }
    }

    void clearInvalid(RestartScope scope) {
        scope.invalid = false;
        invalid.remove(scope);
    }

    void stateRead(Object state, RestartScope scope) {
        readers.computeIfAbsent(state, k -> new HashSet<>()).add(scope);
        scope.reads.add(state);
    }

    void clearReads(RestartScope scope) {
        for (Object state : scope.reads) {
            HashSet<RestartScope> scopes = readers.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    readers.remove(state);
                }
            }
        }
        scope.reads.clear();
    }

    void stateChanged(Object state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> stateChanged(state));
            return;
        }
        HashSet<RestartScope> scopes = readers.get(state);
        if (scopes != null) {
            for (RestartScope scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    // Pending work is dropped: the scopes waiting to recompose.
    public void discardChanges() {
        invalid.clear();
    }

    // The changes are applied as they are composed; this tells the owner they are done.
    public void finishChanges() {
        if (onApplied != null) {
            onApplied.run();
        }
    }

    public void dispose() {
        disposed = true;
        Snapshots.writeObservers.remove(writeObserver);
        composer.discard(rootGroup);
        composer.applyChanges();
        JobKt.cancel(effectScope.getCoroutineContext(), null);
    }
}
