package unnamed;

/**
 * Default flow concurrency. The field is always 0, and the value returned by the property lookup
 * is not stored.
 */
public abstract class FlowDefaults {
   public static final int defaultConcurrency;

   static {
      defaultConcurrency = 0;
      // The property defaults to 16 and must fall within 1 to Int.MAX_VALUE.
      SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
