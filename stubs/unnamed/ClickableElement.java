// Stand-in for compose-foundation's ClickableElement: the click handler of a layout node.
package unnamed;

public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final Task onClick;

    public ClickableElement(boolean enabled, Task onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
