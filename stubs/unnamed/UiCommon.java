// Stand-in for compose-foundation's size modifiers.
package unnamed;

public final class UiCommon {
    public static final FillModifier fullSize = new FillModifier(1.0f);

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new ValueModifier("size", size, size));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new ValueModifier("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new ValueModifier("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ValueModifier("fillMaxWidth", fraction));
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float maxWidth) {
        return modifier.then(new ValueModifier("sizeIn", minWidth, maxWidth));
    }

    // material3's Button: a row node holding its content; restarts through DeferredRenderer.
    public static void Button(ButtonState state, ButtonColors colors, Icon contentPadding, boolean enabled, MutableState trailingIcon, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1640475214);
        // Unlike material3's Button, this applies no surface, colors, padding, enabled state or
        // click handling; it only lays out a row around the content.
        Layouts.startLayout(composer, EmptyModifier.INSTANCE, RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredRenderer(state, colors, contentPadding, enabled, trailingIcon, content, changed);
        }
    }
}
