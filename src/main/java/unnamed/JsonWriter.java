package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON text for the SDK's maps, lists, strings, numbers and booleans, and back (through
 * JsonParser).
 */
public class JsonWriter {

    public static String toJson(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    /**
     * Recurses into maps and collections. The checks run in this order, so a Map that is also a
     * Collection is written as an object.
     */
    public static void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            out.append(JsonStrings.quote((String) value));
        } else if (value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            // JSON has no NaN or infinity.
            out.append(Double.isNaN(d) || Double.isInfinite(d) ? "null" : value.toString());
        } else if (value instanceof Number) {
            // Integral and other Number types use toString, so 42L is written as 42.
            out.append(value.toString());
        } else if (value instanceof Map) {
            out.append('{');
            Iterator iterator = ((Map) value).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // String.valueOf turns a null key into "null" and the key 1 into "1". Keys with
                // the same text produce duplicate names.
                out.append(JsonStrings.quote(String.valueOf(entry.getKey()))).append(':');
                write(out, entry.getValue());
                // A comma goes only between entries, never after the last.
                if (iterator.hasNext()) out.append(',');
            }
            out.append('}');
        } else if (value instanceof Collection) {
            out.append('[');
            Iterator iterator = ((Collection) value).iterator();
            while (iterator.hasNext()) {
                write(out, iterator.next());
                if (iterator.hasNext()) out.append(',');
            }
            out.append(']');
        } else {
            // Any other object is written as the JSON string of its toString.
            out.append(JsonStrings.quote(value.toString()));
        }
    }

    /**
     * Parses one JSON object; anything else, or text after it, is an IllegalArgumentException.
     */
    public static Map fromJson(String text) {
        JsonParser parser = new JsonParser(text);
        parser.skipWhitespace();
        Serializable value = parser.readValue();
        parser.skipWhitespace();
        // Whitespace after the value is allowed, but anything else left over fails.
        if (parser.size != text.length()) {
            throw parser.jsonError("trailing data");
        }
        // A top-level array, number or null parses but is rejected here.
        if (!(value instanceof Map)) {
            throw parser.jsonError("expected object");
        }
        return (Map) value;
    }

    /** A game card: its content in a box carrying the card's (clickable) modifier. */
    public static void ContentCard(ParsedKey game, Modifier modifier, float cornerRadius, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1681845205);
        Layouts.startLayout(composer, modifier, "card");
        content.invoke(composer, 0);
        // The layout closes before the replace group, keeping the two nested.
        composer.end(true);
        composer.endGroup(false);
    }

    // The detail sheet's cover: the art's place (no art is drawn), full width.
    public static void gameBanner(ParsedKey game, Modifier modifier, float aspect, Object shape, Composer composer, int changed, int defaults) {
        BoxUtil.box(UiCommon.height(UiCommon.fillMaxWidth(modifier == null ? EmptyModifier.INSTANCE : modifier, 1.0F), 180.0F), composer, 0);
    }

    // A game's icon: the art's place of the given size.
    public static void gameIcon(ParsedKey game, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        BoxUtil.box(UiCommon.size(modifier == null ? EmptyModifier.INSTANCE : modifier, size), composer, 0);
    }
}
