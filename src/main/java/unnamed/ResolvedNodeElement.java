/*
 * Element that builds and updates LayoutNode objects whose modifier comes from resolving key
 * through resolver. create resolves a modifier and attaches it to a new node, and update swaps in
 * a freshly resolved one. Two elements are equal when NumberUtils.same holds for both key and
 * resolver.
 */
package unnamed;

final class ResolvedNodeElement extends ModifierNodeElement {
    public final NodeKey key;
    public final Resolver resolver;

    public ResolvedNodeElement(final NodeKey key, final Resolver resolver) {
        super();
        this.key = key;
        this.resolver = resolver;
    }

    @Override
    public final LayoutNodeBase create() {
        // Resolution runs on each create or update call, not once per element.
        final Modifier resolve = this.resolver.resolve(this.key);
        LayoutNode layoutNode = new LayoutNode();
        layoutNode.modifier = resolve;
        layoutNode.attach(resolve);
        return layoutNode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResolvedNodeElement) {
            final ResolvedNodeElement o = (ResolvedNodeElement)other;
            return NumberUtils.same(this.key, o.key) && NumberUtils.same(this.resolver, o.resolver);
        }
        return false;
    }

    /**
     * Replaces the node's resolved modifier with a freshly resolved one.
     */
    @Override
    public final void update(final LayoutNodeBase node) {
        // The cast assumes the node was made by create.
        final LayoutNode layoutNode = (LayoutNode)node;
        final Modifier resolve = this.resolver.resolve(this.key);
        // The old modifier is detached before the field is overwritten, because afterwards the
        // node no longer holds a reference to it.
        layoutNode.detach(layoutNode.modifier);
        layoutNode.modifier = resolve;
        layoutNode.attach(resolve);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.resolver.hashCode();
    }
}
