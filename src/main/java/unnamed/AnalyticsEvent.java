/*
 * Holds one analytics event and converts it to and from a plain map. toMap writes only the fields
 * that are set, in a fixed key order, and caps string lengths. fromMap reads such a map back,
 * keeps only values of the expected types, and rejects maps that lack a string type or a numeric
 * ts. truncate measures a value's JSON-escaped UTF-8 size through JsonStrings.quote, so callers
 * can tell how much of it to cut.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event.
 */
public final class AnalyticsEvent {
    /**
     * Required: fromMap returns null rather than build an event without a string type.
     */
    public final String type;

    public final long ts;
    public String name;
    public String screen;
    /**
     * Boxed so that a missing duration can be told apart from zero. toMap clamps negative values
     * to zero.
     */
    public Double duration;
    public Map props;
    public CrashInfo crash;

    public AnalyticsEvent(String type, long timestamp) {
        this.type = type;
        this.ts = timestamp;
    }

    /**
     * Shortens value by about maxBytes of its JSON-escaped bytes (the caller's excess): null when
     * the value is no longer than that, else the value with that share of its characters cut.
     */
    public static String truncate(int maxBytes, String value) {
        // Encoded byte length without the two surrounding quotes.
        int byteLength = JsonStrings.quote(value).getBytes(UTF_8).length - 2;
        if (byteLength <= maxBytes) {
            return null;
        }
        // Keeps the characters in proportion to the bytes left: 100 chars at 150 bytes with 120 to
        // cut keep 100*30/150 = 20. The result goes through SqlUtil.take, so it is not proven to fit.
        int cutChars = (int) ((long) value.length() * (byteLength - maxBytes) / byteLength);
        // A small excess can round down to zero cut characters. For example, 10 chars at 11 bytes
        // with maxBytes 10 gives 10*1/11 = 0, and null is returned just as if the value had
        // fitted.
        if (cutChars <= 0) {
            return null;
        }
        return SqlUtil.take(cutChars, value);
    }

    /**
     * Builds a new LinkedHashMap on every call, so keys come out in the order they are written
     * here. SqlUtil.take caps the strings: name 64, screen 256, crash type 256, message 1024,
     * stack 16384 and thread 128. launch_type and props are written without a cap, and props is
     * the event's own map instance.
     */
    public final LinkedHashMap toMap() {
        LinkedHashMap m = new LinkedHashMap<>();
        m.put("type", this.type);
        m.put("ts", Long.valueOf(this.ts));
        if (!SqlUtil.isEmpty(this.name)) {
            m.put("name", SqlUtil.take(64, this.name));
        }
        if (!SqlUtil.isEmpty(this.screen)) {
            m.put("screen", SqlUtil.take(256, this.screen));
        }
        if (!SqlUtil.isEmpty(this.launchType)) {
            m.put("launch_type", this.launchType);
        }
        Double d = this.duration;
        if (d != null) {
            // A negative duration is written as 0.0; for example, -2.5 becomes 0.0.
            m.put("duration", Double.valueOf(Math.max(0.0d, d.doubleValue())));
        }
        Map map = this.props;
        if (map != null && !map.isEmpty()) {
            m.put("props", this.props);
        }
        CrashInfo c = this.crash;
        if (c != null) {
            LinkedHashMap cm = new LinkedHashMap();
            // kind is written even when it is null.
            cm.put("kind", c.kind);
            if (!SqlUtil.isEmpty((String) c.type)) {
                cm.put("type", SqlUtil.take(256, (String) c.type));
            }
            // message falls back to the crash type and then to kind, so the key is present even
            // when only kind is set.
            String message = SqlUtil.isEmpty((String) c.message) ? SqlUtil.isEmpty((String) c.type) ? (String) c.kind : (String) c.type : (String) c.message;
            cm.put("message", SqlUtil.take(1024, message));
            if (!SqlUtil.isEmpty((String) c.stack)) {
                cm.put("stack", SqlUtil.take(16384, (String) c.stack));
            }
            if (!SqlUtil.isEmpty((String) c.thread)) {
                cm.put("thread", SqlUtil.take(128, (String) c.thread));
            }
            Boolean bool = (Boolean) c.foreground;
            if (bool != null) {
                cm.put("foreground", bool);
            }
            m.put("crash", cm);
        }
        return m;
    }

    public String launchType;
    /**
     * Used by truncate to measure the quoted value in bytes.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Reverses toMap, but skips a value of the wrong type silently instead of failing the whole
     * event. ts is narrowed with longValue, so a fractional number loses its fraction. duration is
     * not clamped here.
     */
    public static AnalyticsEvent fromMap(Map m) {
        Object type = m.get("type");
        Object ts = m.get("ts");
        if (!(type instanceof String) || !(ts instanceof Number)) {
            Preconditions.warn("event: missing type/ts");
            return null;
        }
        AnalyticsEvent e = new AnalyticsEvent((String) type, ((Number) ts).longValue());
        if (m.get("name") instanceof String) {
            e.name = (String) m.get("name");
        }
        if (m.get("screen") instanceof String) {
            e.screen = (String) m.get("screen");
        }
        if (m.get("launch_type") instanceof String) {
            e.launchType = (String) m.get("launch_type");
        }
        if (m.get("duration") instanceof Number) {
            e.duration = Double.valueOf(((Number) m.get("duration")).doubleValue());
        }
        if (m.get("props") instanceof Map) {
            e.props = (Map) m.get("props");
        }
        if (m.get("crash") instanceof Map) {
            Map cm = (Map) m.get("crash");
            CrashInfo c = new CrashInfo();
            // Each crash field becomes null unless the map holds a value of the expected type for
            // it.
            c.kind = cm.get("kind") instanceof String ? (String) cm.get("kind") : null;
            c.type = cm.get("type") instanceof String ? (String) cm.get("type") : null;
            c.message = cm.get("message") instanceof String ? (String) cm.get("message") : null;
            c.stack = cm.get("stack") instanceof String ? (String) cm.get("stack") : null;
            c.thread = cm.get("thread") instanceof String ? (String) cm.get("thread") : null;
            c.foreground = cm.get("foreground") instanceof Boolean ? (Boolean) cm.get("foreground") : null;
            e.crash = c;
        }
        return e;
    }
}
