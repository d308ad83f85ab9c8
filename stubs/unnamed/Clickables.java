// Stand-in for compose-foundation's Modifier.clickable.
package unnamed;

public final class Clickables {
    public static Modifier clickable(Modifier modifier, Object interactionSource, boolean enabled, Object role, Task onClick, Composer composer, int defaults) {
        // Bit 2 of defaults marks enabled as not given: it is then true.
        return modifier.then(new ClickableElement((defaults & 2) != 0 || enabled, onClick));
    }
}
