// Stand-in for compose-ui's DeleteSurroundingTextCommand.
package unnamed;

public final class DeleteTextCommand extends EditCommand {
}
