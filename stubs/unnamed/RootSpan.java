// Stand-in for Compose runtime's GlobalSnapshot: the span current where no other is entered.
package unnamed;

public final class RootSpan extends ChildSpan {
    public RootSpan() {
        super(1L, null, null);
    }

    @Override
    public RootSpan getRoot() {
        return this;
    }
}
