package unnamed;

/**
 * Default flow concurrency, read from the property lookup.
 */
public abstract class FlowDefaults {
   public static final int concurrency;

   static {
      // The property defaults to 16 and must fall within 1 to Int.MAX_VALUE.
      concurrency = (int) SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
