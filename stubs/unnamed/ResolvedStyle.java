// Stand-in for compose-ui-text's TextStyle.
package unnamed;

public final class ResolvedStyle {
    /**
     * No paragraph style, unlike TextStyle.
     */
    public final SpanStyle attributes;

    public ResolvedStyle(SpanStyle attributes) {
        this.attributes = attributes;
    }
}
