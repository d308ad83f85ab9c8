package unnamed;

/**
 * Session start (kind 0, the app came to the foreground) or end (kind 1, it went to the
 * background), run on the worker thread with the times taken when it happened. A return within
 * the session timeout continues the session; a later one starts a new session.
 */
public final class SessionEvent implements Runnable {
    public final Analytics session;
    public final long elapsedMillis;
    public final long wallMillis;
    public final String sessionId;
    public final byte kind;

    public SessionEvent(Analytics session, long elapsedMillis, long wallMillis, String sessionId, byte kind) {
        this.session = session;
        this.elapsedMillis = elapsedMillis;
        this.wallMillis = wallMillis;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Analytics a = this.session;
        switch (kind) {
            case 0: {
                a.foregroundSince = elapsedMillis;
                // Example: timeout 30000 ms, background at 100000, foreground at 120000; 20000 is
                // within 30000, so the session continues and no start is recorded.
                if (a.sessionStarted && elapsedMillis - a.backgroundSince <= a.config.sessionTimeoutMillis) {
                    return;
                }
                if (a.sessionStarted) {
                    // The first start keeps the existing id; only a later, expired session gets a
                    // new one.
                    a.sessionId = (String) a.idSource.invoke();
                }
                a.sessionStarted = true;
                a.record(new AnalyticsEvent("session_start", wallMillis));
                break;
            }
            case 1: {
                // Set first, so the next start measures its gap from this moment.
                a.backgroundSince = elapsedMillis;
                AnalyticsEvent event = new AnalyticsEvent("session_end", wallMillis);
                // Time spent in the foreground since the app last came to it.
                event.duration = (double) (elapsedMillis - a.foregroundSince);
                a.record(event);
                break;
            }
        }
    }
}
