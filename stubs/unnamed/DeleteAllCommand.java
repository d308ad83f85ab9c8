// Stand-in for compose-ui's DeleteAllCommand.
package unnamed;

public final class DeleteAllCommand extends EditCommand {
}
