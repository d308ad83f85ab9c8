package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Trims an analytics event in place so that its JSON form fits in 49152 UTF-8 bytes, and stores
 * the final byte length in remainingLength. It first applies fixed caps to the name, screen and
 * crash fields. A loop then shortens or drops one optional part per pass, in a fixed priority
 * order. The constructor also stores the time and event type, and the body passed in is changed
 * directly.
 */
public final class PayloadTrimmer {
    public final int remainingLength;
    public final AnalyticsEvent text;
    public final String timestamp;
    public final long value;

    public PayloadTrimmer(long time, String eventType, AnalyticsEvent body) {
        this.value = time;
        this.timestamp = eventType;
        this.text = body;
        // Caps: name 64, screen 256, crash type 256, message 1024, stack 16384, thread 128. Crash
        // fields are clipped only when a crash is present.
        body.name = SqlUtil.clip(64, body.name);
        body.screen = SqlUtil.clip(256, body.screen);
        final CrashInfo crashInfo = body.crash;
        if (crashInfo != null) {
            crashInfo.type = SqlUtil.clip(256, (String) crashInfo.type);
            body.crash.message = SqlUtil.clip(1024, (String) body.crash.message);
            body.crash.stack = SqlUtil.clip(16384, (String) body.crash.stack);
            body.crash.thread = SqlUtil.clip(128, (String) body.crash.thread);
        }
        // The length is measured in UTF-8 bytes of the JSON built from toMap, not in characters.
        int length = JsonWriter.toJson(body.toMap()).getBytes(AnalyticsEvent.UTF_8).length;
        int i = 0;
        // Shorten or drop one optional part per pass until the serialized event fits in 49152 bytes, at most 64 passes.
        for (; length > 49152 && i < 64; length = JsonWriter.toJson(body.toMap()).getBytes(AnalyticsEvent.UTF_8).length, i++) {
            // The excess is how far the JSON is over the limit. For example, a length of 50000
            // gives 848, which is passed to truncate.
            int excess = length - 49152;
            // Priority order: the crash stack first, then dropping properties one by one, then the
            // crash message, then the screen. A blank screen ends the loop early.
            if (body.crash != null && !SqlUtil.isBlank((String) body.crash.stack)) {
                body.crash.stack = AnalyticsEvent.truncate(excess, (String) body.crash.stack);
            } else if (body.props != null && !body.props.isEmpty()) {
                // Removes the last key in the props key order. The LinkedHashMap copy keeps that
                // order, and an emptied map becomes null.
                final ArrayList list = new ArrayList(body.props.keySet());
                final Map copyMap = new LinkedHashMap(body.props);
                copyMap.remove(list.get(list.size() - 1));
                Map props;
                if (copyMap.isEmpty()) {
                    props = null;
                }
                else {
                    props = copyMap;
                }
                body.props = props;
            } else if (body.crash != null && !SqlUtil.isBlank((String) body.crash.message)) {
                body.crash.message = AnalyticsEvent.truncate(excess, (String) body.crash.message);
            } else {
                if (SqlUtil.isBlank(body.screen)) {
                    break;
                }
                body.screen = AnalyticsEvent.truncate(excess, body.screen);
            }
        }
        // The result can still exceed 49152 when the loop stops after 64 passes or on a blank
        // screen.
        this.remainingLength = length;
    }
}
