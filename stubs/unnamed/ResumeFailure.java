// Stand-in for compose-runtime's SnapshotApplyResult.Failure: the snapshot that could not be applied.
package unnamed;

public final class ResumeFailure extends ApplyResult {
    public final ComposeState snapshot;

    public ResumeFailure(ComposeState snapshot) {
        this.snapshot = snapshot;
    }
}
