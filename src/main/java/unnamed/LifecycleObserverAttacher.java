package unnamed;

public final class LifecycleObserverAttacher implements LifecycleObserver, AutoCloseable {
    public final String key;
    public final ConfigParam handle;
    public boolean attached;

    public LifecycleObserverAttacher(String str, ConfigParam configParam) {
        this.key = str;
        this.handle = configParam;
    }

    @Override
    public final void close() {
    }

    public final void attach(PathParser builder, Lifecycle lifecycle) {
        builder.getClass();
        lifecycle.getClass();
        // A second attach while attached only logs an error, so the put is never repeated.
        if (this.attached) {
            Logger.error("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycle.addObserver(this);
        ValueHolder binding = (ValueHolder) this.handle.holder.provider;
        builder.put(this.key, binding);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
