// Stand-in for compose-ui's SetComposingRegionCommand.
package unnamed;

/**
 * Unlike SetComposingRegionCommand, this has no start or end.
 */
public final class ComposingRegionCommand extends EditCommand {
}
