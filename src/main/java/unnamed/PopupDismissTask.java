/*
 * Runnable that performs one upload or storage action on an Analytics instance, chosen by the
 * action byte given at construction.
 */
package unnamed;

public final class PopupDismissTask implements Runnable {

    @Override
    public final void run() {
        // 0 persists the queue, then uploads with true. 1 clears uploadFuture, then uploads if
        // enabled. 2 uploads only when enabled and the queue is non-empty. 3 wipes storage and
        // queue when disabled, or calls start. Any other byte uploads with true when enabled.
        switch (action) {
            case 0:
                this.cache.crashStorage.persist(this.cache.queue);
                this.cache.upload(true);
                break;
            case 1:
                this.cache.uploadFuture = null;
                if (this.cache.enabled) this.cache.upload(false);
                break;
            case 2:
                if (this.cache.enabled && this.cache.queue.size() > 0) this.cache.upload(false);
                break;
            case 3:
                if (!this.cache.enabled) {
                    this.cache.crashStorage.clear();
                    this.cache.queue.clear();
                } else {
                    this.cache.start();
                }
                break;
            default:
                if (this.cache.enabled) this.cache.upload(true);
                break;
        }
    }

    public final byte action;
    public final Analytics cache;

    public PopupDismissTask(Analytics cache, byte action) {
        this.action = action;
        this.cache = cache;
    }

}
