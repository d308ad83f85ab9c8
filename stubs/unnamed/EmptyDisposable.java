// Stand-in for compose-runtime's DisposableEffectResult that does nothing.
package unnamed;

public final class EmptyDisposable {
    public final byte kind;

    public EmptyDisposable(byte kind) {
        this.kind = kind;
    }
}
