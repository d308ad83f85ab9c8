// Stand-in for DataStore's Preferences / MutablePreferences: values by key name (String, Boolean, Integer, Long).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceReader {
    /**
     * Public, mutable and kept as passed, unlike DataStore's read-only asMap view.
     */
    public final Map<String, Object> values;

    public PreferenceReader(Map<String, Object> values) {
        this.values = values;
    }

    public Object read(PreferenceKey key) {
        return values.get(key.name);
    }

    // A null value removes the preference.
    public void set(PreferenceKey key, Object value) {
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }

    public PreferenceReader copy() {
        return new PreferenceReader(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceReader && values.equals(((PreferenceReader) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
