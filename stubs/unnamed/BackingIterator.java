// Stand-in for kotlin.collections.builders.MapBuilder.Itr.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class BackingIterator {
    public Object map;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    public BackingIterator(int index) {
        this.index = index;
    }

    // Every slot below the stand-in's size is live, so there is nothing to skip.
    public final void advance() {
    }

    public final boolean hasNext() {
        return index < ((BackingList) map).size;
    }

    public final void checkForComodification() {
        if (((BackingMap) map).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
