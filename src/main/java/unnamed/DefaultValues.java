/*
 * Zero constants computed once at class load; ZERO_PACKED is Packing.pack applied to four zeros.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int ZERO;
   public static final long ZERO_PACKED;

   static {
      ZERO = 0;
      ZERO_PACKED = Packing.pack(0, 0, 0, 0);
   }
}
