/*
 * Holds a single SpecHolder that is built once during class initialization and shared through a
 * static field.
 */
package unnamed;

public abstract class DefaultSpecs {
   public static final SpecHolder defaultSpec;

   static {
      ConfigLambda config = new ConfigLambda((byte) 14);
      defaultSpec = new SpecHolder(config, (byte) 0);
   }
}
