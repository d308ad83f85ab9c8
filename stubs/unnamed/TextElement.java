// Stand-in for compose-foundation's TextStringSimpleElement: the text a layout node shows.
package unnamed;

public final class TextElement implements Modifier {
    public final String text;
    public final long color;

    public TextElement(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
