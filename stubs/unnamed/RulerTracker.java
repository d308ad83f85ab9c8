// Stand-in for compose-ui's tracking of which rulers a layout node reads.
package unnamed;

public final class RulerTracker {
    public int marks;

    public void mark() {
        marks++;
    }
}
