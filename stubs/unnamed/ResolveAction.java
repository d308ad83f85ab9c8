// Stand-in for the font-resolving observe blocks of a text node (kinds 0 and 1): read the resolved style.
package unnamed;

public final class ResolveAction implements Task {
    public final ResolvedStyleLayoutNode node;
    public final byte kind;

    public ResolveAction(ResolvedStyleLayoutNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            default:
                return node.getResolvedStyle();
        }
    }
}
