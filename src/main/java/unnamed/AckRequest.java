package unnamed;

import java.util.ArrayList;

/**
 * One upload batch: queued events of one context; once the collector acknowledges it, its events
 * leave the queue.
 */
public final class AckRequest {
    public final EventContext context;
    /**
     * These are the queue's own entries, so removeAcknowledged can drop exactly this batch.
     */
    public final ArrayList<PayloadTrimmer> events;

    public AckRequest(EventContext context, ArrayList<PayloadTrimmer> events) {
        this.context = context;
        this.events = events;
    }
}
