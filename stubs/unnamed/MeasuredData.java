// Stand-in for compose-ui-text's MultiParagraph: line bottoms of a sample layout.
package unnamed;

public final class MeasuredData {
    public final float lineHeight;

    public MeasuredData(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    // The bottom of line index.
    public float lineHeight(int index) {
        return lineHeight * (index + 1);
    }
}
