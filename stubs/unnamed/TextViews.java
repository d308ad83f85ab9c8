// Stand-in for material3's Text: a layout node whose modifier holds the text.
package unnamed;

import kotlin.Unit;

public final class TextViews {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        // Only text, modifier and color reach the change mask and the layout node. The font size,
        // style and other arguments are ignored, unlike material3's Text, which applies them.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        int same = Layouts.sameBits(3);
        if (composer.shouldExecute(dirty & 1, (dirty & (same | 1)) != same)) {
            Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            Layouts.startLayout(composer, base.then(new TextElement(text, color)), "text");
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, ignored) -> {
                text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) c, Updater.updateChangedFlags(changed | 1), changed1, defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
