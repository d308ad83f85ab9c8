// Stand-in for compose-foundation's text helpers: resolveDefaults, a sample text layout and lines to height.
package unnamed;

public final class StyleMeasurer {
    public final MeasuredData measuredData;

    public StyleMeasurer(MeasuredData measuredData) {
        this.measuredData = measuredData;
    }

    public static ResolvedStyle resolveStyle(ResolvedStyle style, Object layoutDirection) {
        // Gives the style back as passed, unlike resolveDefaults, which fills unset fields.
        return style;
    }

    // Lays out maxLines lines of sample text in the style (line height 1.2 x font size).
    public static StyleMeasurer measure(ResolvedStyle style, LayoutScope scope, StyleResolver resolver, int maxLines, boolean softWrap) {
        return new StyleMeasurer(new MeasuredData(style.attributes.fontSize * 1.2f));
    }

    // The height of lines lines from the first line's bottom and the spacing of the next; -1 for no limit.
    public static int linesToHeight(float firstBottom, float secondBottom, float thirdBottom, int lines, int noLimit) {
        if (lines == Integer.MAX_VALUE) {
            return -1;
        }
        if (lines <= 0) {
            return 0;
        }
        return Math.round(firstBottom + (secondBottom - firstBottom) * (lines - 1));
    }
}
