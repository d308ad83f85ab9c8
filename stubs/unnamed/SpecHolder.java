// Stand-in for compose-runtime's staticCompositionLocalOf: a local with its default factory.
package unnamed;

public final class SpecHolder {
    public final ConfigLambda defaultFactory;
    public final byte kind;

    public SpecHolder(ConfigLambda defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}
