// Stand-in for compose-ui's CommitTextCommand.
package unnamed;

public final class CommitTextCommand extends EditCommand {
    public final TextChars text;
    public final int newCursorPosition;

    public CommitTextCommand(TextChars text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
