// Stand-in for compose-ui's AnnotatedString as the edit commands hold it.
package unnamed;

public final class TextChars {
    public final String string;

    public TextChars(String string) {
        this.string = string;
    }
}
