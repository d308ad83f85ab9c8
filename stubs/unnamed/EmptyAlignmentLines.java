// Stand-in for an empty map of alignment lines.
package unnamed;

public final class EmptyAlignmentLines {
    public static final EmptyAlignmentLines INSTANCE = new EmptyAlignmentLines();

    private EmptyAlignmentLines() {
    }
}
