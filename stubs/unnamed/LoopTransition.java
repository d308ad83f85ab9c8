// Stand-in for compose-animation-core's InfiniteTransition: a label for the values it runs.
package unnamed;

public final class LoopTransition {
    public final String label;

    public LoopTransition(String label) {
        this.label = label;
    }
}
