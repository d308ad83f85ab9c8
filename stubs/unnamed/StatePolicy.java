// Stand-in for Compose runtime's SnapshotMutationPolicy choices.
package unnamed;

public enum StatePolicy {
    NEVER_EQUAL
}
