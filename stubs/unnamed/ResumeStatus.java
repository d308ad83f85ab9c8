// Stand-in for compose-runtime's SnapshotApplyResult.Success.
package unnamed;

public final class ResumeStatus extends ApplyResult {
    public static final ResumeStatus PENDING = new ResumeStatus();

    private ResumeStatus() {
    }
}
