// Stand-in for okio's stream state that records a failure.
package unnamed;

public final class StreamState {
    public boolean failed;
}
