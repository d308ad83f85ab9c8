// Stand-in for compose-ui's DeleteSurroundingTextInCodePointsCommand.
package unnamed;

public final class DeleteCodePointsCommand extends EditCommand {
}
