/*
 * Exposes one shared zero-length float array, created once in the static initializer and reusable
 * wherever an empty float[] is needed.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloats {
   public static final float[] emptyFloats;

   static {
      long[] metadata = ScatterTables.EMPTY_GROUP;
      int initialCapacity = ScatterTables.capacityFor(0);
      int capacity;
      if (initialCapacity > 0) {
         capacity = Math.max(7, ScatterTables.normalizeCapacity(initialCapacity));
      } else {
         capacity = 0;
      }

      if (capacity != 0) {
         // Because + binds tighter than &, this rounds capacity+15 down to a multiple of 8 and
         // divides by 8, giving one long per eight metadata bytes. For example, capacity 7 gives
         // (22 & -8) >> 3 = 2.
         int size = (15 + capacity & -8) >> 3;
         metadata = new long[size];
         Arrays.fill(metadata, 0, size, -9187201950435737472L);
      }

      // set the sentinel byte that ends the metadata
      int index = capacity >> 3;
      int shift = (capacity & 7) << 3;
      metadata[index] &= ~(255L << shift);
      metadata[index] |= 255L << shift;
      float[] values = new float[capacity];

      emptyFloats = new float[0];
   }
}
