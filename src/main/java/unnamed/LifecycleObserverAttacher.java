package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Links a keyed binding to a lifecycle. attach registers this object as an observer and puts the
 * handle's provider into the builder under key. ON_DESTROY clears the attached flag and
 * unregisters, which lets attach run again. close does nothing.
 */
public final class LifecycleObserverAttacher implements LifecycleEventObserver, AutoCloseable {
    public final String key;
    public final ConfigParam handle;
    /**
     * True from a successful attach until ON_DESTROY is received.
     */
    public boolean attached;

    public LifecycleObserverAttacher(String str, ConfigParam configParam) {
        this.key = str;
        this.handle = configParam;
    }

    @Override
    public final void close() {
    }

    public final void attach(PathParser builder, Lifecycle lifecycle) {
        // Both arguments are null-checked before any state changes.
        builder.getClass();
        lifecycle.getClass();
        // A second attach while attached throws, so the put is never repeated.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addObserver(this);
        // The value stored is the handle's holder provider, cast to ValueHolder.
        ValueHolder binding = (ValueHolder) this.handle.holder.provider;
        builder.put(this.key, binding);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        // Every event other than ON_DESTROY is ignored.
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            // Unregisters from the lifecycle of the event's source, not from the one passed to
            // attach.
            source.getLifecycle().removeObserver(this);
        }
    }
}
