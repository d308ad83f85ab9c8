// Stand-in for compose-ui's SetComposingTextCommand.
package unnamed;

public final class SetComposingTextCommand extends EditCommand {
    public final TextChars text;
    public final int newCursorPosition;

    public SetComposingTextCommand(TextChars text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
