// Stand-in for compose-runtime's snapshot disposal as RetryableComposition overrides it (Snapshot.dispose).
package unnamed;

public interface ControlledComposition {
    void dispose();
}
