/*
 * Iterates the slots of a BackingList and returns a different view of each slot depending on the
 * mode byte. Mode 0 returns an entry object, mode 1 the value, and any other mode the key. The
 * constructor records the list's modCount so checkForComodification can compare against it later,
 * then calls advance() before the first next. Each next checks the list, takes the current index,
 * records it as lastReturned and calls advance() again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChildIterator extends BackingIterator implements Iterator, KMappedMarker {
    /**
     * 0 selects entries, 1 selects values, and any other value selects keys.
     */
    public final byte mode;

    public ChildIterator(BackingList list, byte mode) {
        super(0);
        this.mode = mode;

        this.map = list;
        // -1 means no element has been returned yet.
        this.lastReturned = -1;
        this.expectedModCount = list.modCount;
        // advance() runs once here so the index is set before the first next call.
        advance();

    }

    @Override
    public final Object next() {
        byte b = this.mode;
        switch (b) {
            case 0:
                checkForComodification();
                int i = this.index;
                BackingList abstractMap = (BackingList) this.map;
                // Once the index reaches the list's size, Errors.throwNoSuchElement is called
                // instead of returning a slot.
                if (i < abstractMap.size) {
                    this.index = i + 1;
                    this.lastReturned = i;
                    // The entry is built from the list and slot index i; advance() runs after it
                    // is created, so i still names the returned slot.
                    BackingMapEntry mapBuilderEntry = new BackingMapEntry(abstractMap, i);
                    advance();
                    return mapBuilderEntry;
                }
                Errors.throwNoSuchElement();
                return null;
            case 1:
                checkForComodification();
                int i2 = this.index;
                BackingList abstractMap2 = (BackingList) this.map;
                if (i2 < abstractMap2.size) {
                    this.index = i2 + 1;
                    this.lastReturned = i2;
                    // Reads the value array directly at the slot index.
                    Object obj = abstractMap2.values[i2];
                    advance();
                    return obj;
                }
                Errors.throwNoSuchElement();
                return null;
            default:
                checkForComodification();
                int i3 = this.index;
                BackingList abstractMap3 = (BackingList) this.map;
                if (i3 < abstractMap3.size) {
                    this.index = i3 + 1;
                    this.lastReturned = i3;
                    // lastReturned was just set to i3, so this reads the key of the current slot.
                    Object element = abstractMap3.keys[this.lastReturned];
                    advance();
                    return element;
                }
                Errors.throwNoSuchElement();
                return null;
        }
    }
}
