// Stand-in for protobuf's SmallSortedMap entry-set views; kind 1 is the ascending EntrySet.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;
    public final byte kind;

    public EntrySetView(SortedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            // The iterator walks a copy taken here, so puts made while iterating are not seen,
            // whereas protobuf's EntryIterator reads the live map.
            case 1: {
                // the sorted list, then the overflow, read at the start
                List<Map.Entry> all = new ArrayList<>(map.entries);
                all.addAll(map.overflowEntries());
                Iterator<Map.Entry> it = all.iterator();
                return new Iterator() {
                    Map.Entry last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        last = it.next();
                        return last;
                    }

                    // Before next() is called, last is null and this throws NullPointerException;
                    // protobuf's EntryIterator throws IllegalStateException instead.
                    @Override
                    public void remove() {
                        map.remove(last.getKey());
                    }
                };
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        return map.containsKey(entry.getKey()) && Objects.equals(map.get(entry.getKey()), entry.getValue());
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
