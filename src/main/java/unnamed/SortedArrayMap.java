/*
 * Map with Comparable keys that keeps up to sixteen of its smallest entries in a sorted list,
 * searched by binary search, and keeps the rest in a TreeMap overflow. A new map starts on shared
 * empty collections and switches to an ArrayList or TreeMap on the first write that needs one, and
 * each mutating method checks the immutable flag first. Inserting into a full array pushes its
 * largest entry into the overflow, and removing from the array pulls the smallest overflow entry
 * back, so array keys stay below overflow keys.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    /**
     * Capacity of the sorted array part; a key whose insertion point is this value goes to the
     * overflow instead.
     */
    private static final int ENTRY_ARRAY_SIZE = 16;
    public static final int INIT_MARKER;
    public List entries;
    public Map overflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    public Map overflowDescending;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Starts on the shared empty collections, so an empty map allocates no list or tree until its
     * first insert.
     */
    public static SortedArrayMap newInstance() {
        SortedArrayMap sortedArrayMap = new SortedArrayMap();
        sortedArrayMap.entries = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        sortedArrayMap.overflow = map;
        sortedArrayMap.overflowDescending = map;
        return sortedArrayMap;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when the key is absent. The last key is
     * checked first, so appends skip the binary search: with keys {10, 20, 30}, a search for 40
     * returns -4, which putInternal turns into position 3. A search for 15 ends with low at 1 and
     * returns -2. An empty array returns -1.
     */
    public final int indexOf(Comparable comparable) {
        int size = this.entries.size() - 1;
        int i = 0;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((SortedEntry) this.entries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((SortedEntry) this.entries.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Each mutating method here calls this first, so a map flagged immutable throws
     * UnsupportedOperationException even when the change would do nothing.
     */
    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (this.overflow.isEmpty()) {
            return;
        }
        this.overflow.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Array keys are searched first, and a miss falls through to the overflow map.
        return indexOf(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Set overflowEntries() {
        return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
    }

    public final SortedMap getOrCreateOverflow() {
        checkMutable();
        // Only the shared empty map is replaced. overflowDescending becomes a descending view of
        // the same TreeMap, so both reflect the same entries.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.overflowDescending = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 1);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SortedArrayMap) {
                SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
                int size = size();
                if (size != sortedArrayMap.size()) {
                    return false;
                }
                int size2 = this.entries.size();
                if (size2 != sortedArrayMap.entries.size()) {
                    // Equal totals with different array sizes put the entries in different parts,
                    // so positional comparison cannot apply and the entry sets are compared
                    // instead.
                    return ((AbstractSet) entrySet()).equals(sortedArrayMap.entrySet());
                }
                for (int i = 0; i < size2; i++) {
                    if (!entryAt(i).equals(sortedArrayMap.entryAt(i))) {
                        return false;
                    }
                }
                // The array entries have matched position by position; the overflow maps are
                // compared only when entries exist beyond the array.
                if (size2 != size) {
                    return this.overflow.equals(sortedArrayMap.overflow);
                }
                return true;
            }
            // Any other Map falls back to AbstractMap's entry-by-entry comparison.
            return super.equals(obj);
        }
        return true;
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            // An existing key keeps its slot, and only its value changes.
            return ((SortedEntry) this.entries.get(indexOf)).setValue(obj);
        }
        checkMutable();
        // The first insert creates an ArrayList with room for all sixteen entries.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(ENTRY_ARRAY_SIZE);
        }
        int i = -(indexOf + 1);
        // Position 16 is reached only when the array is full and the key exceeds every array key,
        // so the key goes straight to the overflow and the TreeMap's previous value is returned.
        if (i >= ENTRY_ARRAY_SIZE) {
            return getOrCreateOverflow().put(comparable, obj);
        }
        // A full array first evicts its largest entry, at index 15, into the overflow, which keeps
        // every array key below every overflow key. For example, inserting at position 3 into
        // sixteen entries moves the old sixteenth entry out.
        if (this.entries.size() == ENTRY_ARRAY_SIZE) {
            SortedEntry sortedEntry = (SortedEntry) this.entries.remove(ENTRY_ARRAY_SIZE - 1);
            getOrCreateOverflow().put(sortedEntry.key, sortedEntry.value);
        }
        this.entries.add(i, new SortedEntry(this, comparable, obj));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOf = indexOf(comparable);
        return indexOf >= 0 ? ((SortedEntry) this.entries.get(indexOf)).value : this.overflow.get(comparable);
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object value = ((SortedEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry back into the array
            Iterator iterator = getOrCreateOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            // Appending at the end keeps the array sorted because every overflow key is larger
            // than every array key.
            this.entries.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedEntry) this.entries.get(i2)).hashCode();
        }
        // Sums the array entries' hash codes and adds the overflow's hash code only when the
        // overflow holds entries.
        return this.overflow.size() > 0 ? this.overflow.hashCode() + i : i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            return removeAt(indexOf);
        }
        // A key missing from the array is looked up in the overflow, and that lookup is skipped
        // when the overflow is empty.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflow.size() + this.entries.size();
    }
}
