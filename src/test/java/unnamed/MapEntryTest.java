/*
 * Checks that MapEntry keeps the Map.Entry equality and hash contract both ways with a JDK entry,
 * so the two mix in sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class MapEntryTest {

    @Test
    public void anEntryEqualsAndHashesAsAJdkEntryWithTheSameKeyAndValue() {
        MapEntry entry = new MapEntry("k", 1);
        Map.Entry<String, Integer> jdk = new AbstractMap.SimpleImmutableEntry<>("k", 1);
        assertEquals(jdk, entry);
        assertEquals(entry, jdk);
        assertEquals(jdk.hashCode(), entry.hashCode());
        // Set equality with a JDK entry set needs both equals and hashCode to agree.
        assertEquals(Map.of("k", 1).entrySet(), Set.of(entry));
    }
}
