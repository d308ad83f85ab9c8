/*
 * Closed integer range from first to last, built on IntProgression; it is empty when first exceeds
 * last.
 */
package unnamed;

public final class IntRange extends IntProgression {
   /**
    * Empty because first is 1 and last is 0.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Any two empty ranges are equal whatever their bounds, and the step is never compared.
         if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
            IntProgression progression = (IntRange) other;
            int first = progression.first;
            if (this.first != first || this.last != progression.last) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Every empty range hashes to -1, which matches equals. For example, 2..5 hashes to 2*31+5 =
      // 67.
      if (this.isEmpty()) {
         return -1;
      }
      return this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }
}
