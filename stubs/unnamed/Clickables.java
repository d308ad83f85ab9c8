// Stand-in for compose-foundation's Modifier.clickable.
package unnamed;

public final class Clickables {
    public static Modifier clickable(Modifier modifier, Object interactionSource, boolean enabled, Object role, Task onClick, Composer composer, int defaults) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
