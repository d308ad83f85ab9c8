// Stand-in for compose-ui-text's TextStyle (the values the app's styles set) and for a resolved typeface
// (the font attributes it was resolved from).
package unnamed;

public final class TextStyle {
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final long lineHeight;
    public final Object fontFamily;
    public final int fontStyle;
    public final int fontSynthesis;

    public TextStyle(long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.fontFamily = null;
        this.fontStyle = 0;
        this.fontSynthesis = 0;
    }

    public TextStyle(Object fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontSize = 0L;
        this.fontWeight = fontWeight;
        this.letterSpacing = 0L;
        this.lineHeight = 0L;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    // TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, background, ..., lineHeight, ...):
    // a bit set in defaults keeps the style's own value of that parameter.
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        // color, fontStyle and textAlign are dropped and fontFamily resets, unlike Compose's copy,
        // which sets or keeps them.
        return new TextStyle((defaults & 2) != 0 ? style.fontSize : fontSize, (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 128) != 0 ? style.letterSpacing : letterSpacing, (defaults & 131072) != 0 ? style.lineHeight : lineHeight);
    }
}
