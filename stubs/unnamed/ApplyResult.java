// Stand-in for compose-runtime's SnapshotApplyResult.
package unnamed;

public abstract class ApplyResult {
}
