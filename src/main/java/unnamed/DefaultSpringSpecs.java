/*
 * Stateless SpringSpecs implementation shared through one static instance.
 */
package unnamed;

public final class DefaultSpringSpecs implements SpringSpecs {
    public static final DefaultSpringSpecs INSTANCE = new DefaultSpringSpecs();
}
