/*
 * Immutable, serializable holder of three nullable values, with value-based equality, hashing and
 * a parenthesized string form.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   public Triple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Triple)) {
         return false;
      }
      Triple triple = (Triple) other;
      // Fields are compared in order through ObjectUtil.areEqual, which also handles nulls.
      if (!ObjectUtil.areEqual(this.first, triple.first)) {
         return false;
      }
      if (!ObjectUtil.areEqual(this.second, triple.second)) {
         return false;
      }
      if (!ObjectUtil.areEqual(this.third, triple.third)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object first = this.first;
      // A null field contributes 0. Values hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      int result = (first == null ? 0 : first.hashCode()) * 31;
      Object second = this.second;
      result = (result + (second == null ? 0 : second.hashCode())) * 31;
      Object third = this.third;
      return result + (third != null ? third.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Renders, for example, "(a, null, 3)", since string concatenation prints null fields as
      // null.
      return "(" + first + ", " + second + ", " + third + ")";
   }
}
