package unnamed;

public interface SpringSpecs {
    /**
     * Each call returns a new SpringSpec built from 1.0F and true, typed as Modifier.
     */
    static Modifier defaultSpring() {
        return new SpringSpec(1.0F, true);
    }
}
