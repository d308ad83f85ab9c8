// Stand-in for compose-ui-text's TextLayoutResult: the box of the character at an offset.
package unnamed;

public interface TextBoxes {
    Rect boxAt(int offset);
}
