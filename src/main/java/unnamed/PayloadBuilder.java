/*
 * Builds the JSON upload body and gzips text. buildPayload writes app_key first, then each device
 * profile value, then the events, keeping that order through a LinkedHashMap. String profile
 * values whose key is listed in FIELD_LIMITS are truncated to that length. Values of any other
 * type, or under unlisted keys, pass through unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public abstract class PayloadBuilder {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final HashMap<String, Integer> FIELD_LIMITS;

   public static byte[] gzip(String text) throws IOException {
      byte[] bytes = text.getBytes(UTF_8);
      // The initial capacity guesses a quarter of the input size plus 64 bytes; the buffer grows
      // if the output is larger.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length / 4 + 64);
      OutputStream stream = new GZIPOutputStream(buffer);
      stream.write(bytes);
      // Closing the stream finishes compression and writes the gzip trailer, so the bytes are read
      // only after close.
      stream.close();
      return buffer.toByteArray();
   }

   public static String buildPayload(String appKey, DeviceProfile profile, ArrayList<AnalyticsEvent> events) {
      Map map = new LinkedHashMap<>();
      map.put("app_key", appKey);
      for (Map.Entry entry : (Set<Map.Entry>) profile.values.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof String) {
            // String fields with a known limit are cut to that length.
            Integer limit = FIELD_LIMITS.get(entry.getKey());
            if (limit != null) {
               value = SqlUtil.truncate(limit, (String) value);
            }
         }
         map.put((String) entry.getKey(), value);
      }
      // Each event becomes a map through toMap, in list order. An empty list yields an empty
      // events array.
      ArrayList eventMaps = new ArrayList<>(events.size());
      int size = events.size();
      int index = 0;
      while (index < size) {
         Object event = events.get(index);
         index++;
         eventMaps.add(((AnalyticsEvent) event).toMap());
      }
      map.put("events", eventMaps);
      return JsonWriter.toJson(map);
   }

   static {
      // Maximum lengths in characters for string fields of the device profile, keyed by output
      // field name.
      HashMap<String, Integer> limits = new HashMap<>();
      limits.put("did", 128);
      limits.put("sid", 128);
      limits.put("uid", 128);
      limits.put("sdk_version", 32);
      limits.put("package", 191);
      limits.put("app_version", 64);
      limits.put("app_build", 32);
      limits.put("channel", 64);
      limits.put("os_version", 64);
      limits.put("manufacturer", 64);
      limits.put("brand", 64);
      limits.put("device_model", 128);
      limits.put("screen", 32);
      limits.put("locale", 32);
      limits.put("carrier", 64);
      limits.put("abi", 32);
      FIELD_LIMITS = limits;
   }
}
