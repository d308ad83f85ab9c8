// Stand-in for Compose's TextFieldValue: the text and the packed selection.
package unnamed;

public final class FieldValue {
    public AnnotatedText text;
    public long selection;
}
