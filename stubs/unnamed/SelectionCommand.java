// Stand-in for compose-ui's SetSelectionCommand.
package unnamed;

public final class SelectionCommand extends EditCommand {
}
