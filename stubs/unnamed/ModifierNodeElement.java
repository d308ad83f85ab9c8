// Stand-in for compose-ui's ModifierNodeElement: a modifier that creates its node and updates it.
package unnamed;

public abstract class ModifierNodeElement implements Modifier {
    public abstract LayoutNodeBase create();

    public abstract void update(LayoutNodeBase node);
}
