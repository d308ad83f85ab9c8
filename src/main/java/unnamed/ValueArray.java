/*
 * Holds object slots in an AtomicReferenceArray that grows when set is given an index past its
 * end. get returns null past the end instead of failing. Growth copies into a new array and then
 * swaps the volatile reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ValueArray {
    private volatile AtomicReferenceArray<Object> array;

    public ValueArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        int size;
        size = this.array.length();
        return size;
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> elements = this.array;
        // An index at or past the length gives null, while a negative index is rejected by the
        // array.
        return index < elements.length() ? elements.get(index) : null;
    }

    public final void set(int index, Object element) {
        AtomicReferenceArray snapshot = this.array;

        final int size = snapshot.length();

        if (index < size) {
            snapshot.set(index, element);
            return;
        }

        // Grow to at least double the size.
        int growthFactor = 2;
        // The new length is twice the old one, or index + 1 if that is larger. For example, size 4
        // with index 5 gives 8, size 4 with index 20 gives 21, and size 0 with index 3 gives 4.
        int b = (index + 1) < (size * growthFactor) ? size * growthFactor : (index + 1);

        AtomicReferenceArray inflated = new AtomicReferenceArray<>(b);

        int i = 0;
        while (i < size) {
            inflated.set(i, snapshot.get(i));
            i++;
        }
        inflated.set(index, element);
        // The new array is assigned only after it is filled, so a reader sees either the old array
        // or the complete new one.
        array = inflated;
    }
}
