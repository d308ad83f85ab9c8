/*
 * Immutable pair of a matched string and its index range, compared by value. Two groups are equal
 * only when both the text and the range are equal, and the hash mixes the same two fields.
 */
package unnamed;

public final class MatchGroup {
   public final String value;
   public final IntRange range;

   public MatchGroup(String value, IntRange range) {
      super();
      this.value = value;
      this.range = range;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchGroup)) {
         return false;
      } else {
         MatchGroup group = (MatchGroup)other;
         if (!this.value.equals(group.value)) {
            return false;
         } else {
            return this.range.equals(group.range);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here and in equals, so neither may be null.
      return this.value.hashCode() * 31 + this.range.hashCode();
   }

   @Override
   public final String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
   }
}
