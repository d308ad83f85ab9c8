// Stand-in for compose-ui's FinishComposingTextCommand.
package unnamed;

public final class FinishComposingTextCommand extends EditCommand {
}
