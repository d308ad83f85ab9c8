// Stand-in for the selection manager's lambdas RectMapper builds by kind.
package unnamed;

public final class Target {
    public final ViewportHost owner;
    public final byte kind;

    public Target(ViewportHost owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
