// Stand-in for a compose library lambda class picked by kind (default value factories).
package unnamed;

public final class ConfigLambda {
    public final byte kind;

    public ConfigLambda(byte kind) {
        this.kind = kind;
    }
}
