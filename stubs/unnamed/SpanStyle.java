// Stand-in for compose-ui-text's SpanStyle font attributes.
package unnamed;

public final class SpanStyle {
    public Object fontFamily;
    public FontWeight fontWeight;
    public FontSlant fontSlant;
    public FontWidth fontWidth;
    /**
     * Defaults to 14 here; compose-ui-text's SpanStyle leaves fontSize unspecified.
     */
    public float fontSize = 14.0f;
}
