// Stand-in for material3's text field: a node holding the value's text, then its slot's content; restarts through DeferredRenderer.
package unnamed;

public final class TextFieldImpl {
    public static void TextField(String value, boolean enabled, TextStyle style, Modifier modifier, ComposableRenderer content, Task trailing, Composer composer, int changed) {
        composer.startRestartGroup(1856429510);
        Layouts.startLayout(composer, modifier, RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        // enabled and trailing change nothing here, while material3's TextField uses both.
        TextViews.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        content.invoke(composer, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredRenderer(value, enabled, style, modifier, content, trailing, changed);
        }
    }
}
