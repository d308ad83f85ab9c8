/*
 * Adds three entries for one key with priorities 5, 9 and 1 to GradientColorParser. It then checks
 * that the data map holds them in the order 9, 5, 1, reading each owner back through its
 * WeakEntry's reference.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class GradientColorParserTest {

    // The weak entry map (mode 7) keeps each key's entries from the highest priority down.
    @Test
    public void entriesStandByPriorityAndTheLowestGoesLast() {
        GradientColorParser entries = new GradientColorParser();
        CacheKey key = new CacheKey();
        WeakOwner high = new WeakOwner() { };
        WeakOwner middle = new WeakOwner() { };
        WeakOwner low = new WeakOwner() { };
        entries.addEntry(key, middle, Map.of(), 5);
        entries.addEntry(key, high, Map.of(), 9);
        entries.addEntry(key, low, Map.of(), 1);
        List<Object> owners = new ArrayList<>();
        // data is loosely typed, so it is cast to a map from key to its entry list.
        for (Object entry : (List) ((Map) entries.data).get(key)) owners.add(((WeakEntry) entry).reference.get());
        assertEquals(List.of(high, middle, low), owners);
    }
}
