// Stand-in for compose-runtime's DisposableEffectResult bodies, picked by kind.
package unnamed;

public final class DisposeAction {
    public final Object owner;
    public final byte kind;

    public DisposeAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
