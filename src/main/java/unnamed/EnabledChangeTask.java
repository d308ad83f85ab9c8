package unnamed;

/**
 * Applies setEnabled on the worker thread: off drops the queue and crash files and stops a pending
 * upload; on picks up crash files and uploads. Before init has finished, init's own start task
 * applies the flag instead.
 */
public final class EnabledChangeTask implements Runnable {
    public final Analytics analytics;
    public final boolean enabled;

    public EnabledChangeTask(Analytics analytics, boolean enabled) {
        this.analytics = analytics;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Analytics a = this.analytics;
        // Before configuration nothing is touched; init's start task applies the flag later.
        if (!a.configured) return;
        if (enabled) {
            new PopupDismissTask(a, (byte) 0).run();
        } else {
            // Disabling stops the pending upload, then deletes crash files and queued events.
            // Re-enabling does not bring them back.
            a.cancelUpload();
            a.crashStorage.clear();
            a.queue.clear();
            a.logger.log("disabled: queue and crash files cleared");
        }
    }
}
