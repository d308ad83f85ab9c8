package unnamed;

import java.util.Map;

/**
 * The profile values shared by a run of events (device, app, session, user), stored once under
 * its id.
 */
public final class EventContext {
    public final String id;
    public final Map values;

    /**
     * Values are held as given; events refer to this context by its id.
     */
    public EventContext(String id, Map values) {
        this.id = id;
        this.values = values;
    }
}
