// Stand-in for compose-ui's text input EditCommand.
package unnamed;

public abstract class EditCommand {
}
